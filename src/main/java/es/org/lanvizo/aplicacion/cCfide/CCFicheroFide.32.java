package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ElementoConstructivoBarandilla;
import FIDELib.ElementoConstructivoCerramientoHorizontal;
import FIDELib.ElementoConstructivoCerramientoVertical;
import FIDELib.ElementoConstructivoDefUsuario;
import FIDELib.ElementoConstructivoEncepado;
import FIDELib.ElementoConstructivoEscalera;
import FIDELib.ElementoConstructivoGrupoPilotaje;
import FIDELib.ElementoConstructivoHueco;
import FIDELib.ElementoConstructivoLosa;
import FIDELib.ElementoConstructivoMuroCortina;
import FIDELib.ElementoConstructivoPilar;
import FIDELib.ElementoConstructivoPilote;
import FIDELib.ElementoConstructivoPuerta;
import FIDELib.ElementoConstructivoRampa;
import FIDELib.ElementoConstructivoTipoBarandilla;
import FIDELib.ElementoConstructivoTipoCerramientoHorizontal;
import FIDELib.ElementoConstructivoTipoCerramientoVertical;
import FIDELib.ElementoConstructivoTipoDefUsuario;
import FIDELib.ElementoConstructivoTipoEncepado;
import FIDELib.ElementoConstructivoTipoGrupoPilotaje;
import FIDELib.ElementoConstructivoTipoHueco;
import FIDELib.ElementoConstructivoTipoLosa;
import FIDELib.ElementoConstructivoTipoMuroCortina;
import FIDELib.ElementoConstructivoTipoPilar;
import FIDELib.ElementoConstructivoTipoPilote;
import FIDELib.ElementoConstructivoTipoPuerta;
import FIDELib.ElementoConstructivoTipoTramoEscalera;
import FIDELib.ElementoConstructivoTipoTramoRampa;
import FIDELib.ElementoConstructivoTipoVentana;
import FIDELib.ElementoConstructivoTipoViga;
import FIDELib.ElementoConstructivoTipoZapata;
import FIDELib.ElementoConstructivoTramoEscalera;
import FIDELib.ElementoConstructivoTramoRampa;
import FIDELib.ElementoConstructivoVentana;
import FIDELib.ElementoConstructivoViga;
import FIDELib.ElementoConstructivoZapata;
import FIDELib.FicheroFIDE;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide {

    /**
     * Shared static state that every lookup below reads. It must be set before any search is
     * called, or each call fails with NullPointerException on the first access.
     */
    private static FicheroFIDE fichero;
    
    /**
     * Linear scan of the element collection for the first Zapata whose id equals the given one.
     * Returns null when nothing matches, when the collection is empty, or when every matching
     * position raises LtException. A null id never matches because equals is called on the stored
     * id.
     */
    static ElementoConstructivoZapata buscaElementoConstructivoZapataId(String id){
        int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for(int i = 0 ; i < cont ; i++){
            try {
                // Each collection item holds one element of some kind. The getter for any other
                // kind returns null, so this check skips positions that hold a different kind of
                // element.
                if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoZapata() != null){
                    // An element whose own id is null throws NullPointerException here, which the
                    // LtException handler does not catch.
                    if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoZapata().getId().equals(id)){
                        return fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoZapata();
                    }
                }
                
            } catch (LtException ex) {
                // An LtException on one item is printed and that item is skipped, so the scan
                // continues and may still find a later match.
                ex.printStackTrace();
            }
        }
        // Reached when no item matched or every candidate failed. Callers must handle null.
        return null;
    }
    /**
     * Same scan as the Zapata search, but for Pilote elements. Returns the first match in
     * collection order, or null.
     */
    static ElementoConstructivoPilote buscaElementoConstructivoPiloteId(String id){
    	int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for(int i = 0 ; i < cont ; i++){
            try {
                if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPilote() != null){
                    if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPilote().getId().equals(id)){
                        return fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPilote();
                    }
                }
                
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    	
    }
    /**
     * Same scan, but for Encepado elements. With duplicate ids, only the first one in collection
     * order is ever returned.
     */
    static ElementoConstructivoEncepado buscaElementoConstructivoEncepadoId(String id){
    	
    	int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for(int i = 0 ; i < cont ; i++){
            try {
                if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoEncepado() != null){
                    if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoEncepado().getId().equals(id)){
                        return fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoEncepado();
                    }
                }
                
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }
    
    /**
     * Same scan, but for GrupoPilotaje elements. Returns null if there is no match.
     */
    static ElementoConstructivoGrupoPilotaje buscaElementoConstructivoGrupoPilotajeId(String id){
    	int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        for(int i = 0 ; i < cont ; i++){
            try {
                if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoGrupoPilotaje() != null){
                    if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoGrupoPilotaje().getId().equals(id)){
                        return fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoGrupoPilotaje();
                    }
                }
                
            } catch (LtException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Scans the type collection instead of the element collection. Here the kind null check sits
     * outside the try block, so an LtException thrown by that check is not caught and propagates.
     */
    static ElementoConstructivoTipoLosa buscaElementoConstructivoTipoLosaId(String id){
    	 int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
            for(int i = 0 ; i < cont ; i++){
                 if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoLosa() != null){
                     try {
                        if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoLosa().getId().equals(id)){
                            return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoLosa();
                        }
                    } catch (LtException ex) {
                        ex.printStackTrace();
                    }
                }
                
            }
            return null;
    }
    
    /**
     * Same type-collection scan, but for TipoZapata. Returns the first id match, or null.
     */
    static ElementoConstructivoTipoZapata buscaElementoConstructivoTipoZapataId(String id){
    	 int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
            for(int i = 0 ; i < cont ; i++){
                 if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoZapata() != null){
                     try {
                        if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoZapata().getId().equals(id)){
                            return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoZapata();
                        }
                    } catch (LtException ex) {
                        ex.printStackTrace();
                    }
                 }
                
            }
       return null;
    }
    
    /**
     * Same type-collection scan, but for TipoGrupoPilotaje.
     */
    static ElementoConstructivoTipoGrupoPilotaje buscaElementoConstructivoTipoGrupoPilotajeId(String id){
    	
    	int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for(int i = 0 ; i < cont ; i++){
             if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoGrupoPilotaje() != null){
                 try {
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoGrupoPilotaje().getId().equals(id)){
                        return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoGrupoPilotaje();
                    }
                } catch (LtException ex) {
                    ex.printStackTrace();
                }
             }
            
        }
   return null;
    }
    
    /**
     * Same type-collection scan, but for TipoEncepado.
     */
    static ElementoConstructivoTipoEncepado buscaElementoConstructivoTipoEncepadoId(String id){
    	
    	int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for(int i = 0 ; i < cont ; i++){
             if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoEncepado() != null){
                 try {
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoEncepado().getId().equals(id)){
                        return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoEncepado();
                    }
                } catch (LtException ex) {
                    ex.printStackTrace();
                }
             }
            
        }
       return null;
    }
    
    /**
     * Same type-collection scan, but for TipoPilote.
     */
    static ElementoConstructivoTipoPilote buscaElementoConstructivoTipoPiloteId(String id){
    	
    	int cont = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        for(int i = 0 ; i < cont ; i++){
             if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPilote() != null){
                 try {
                    if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPilote().getId().equals(id)){
                        return fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPilote();
                    }
                } catch (LtException ex) {
                    ex.printStackTrace();
                }
             }
            
        }
       return null;
    	
    	
    }
    /**
     * Builds one wrapper per match, so a single id can yield several wrappers if it appears under
     * more than one element kind, and an id found nowhere adds nothing. The result keeps the order
     * of listaIds, and within one id the fixed order of the checks below. An empty listaIds gives
     * an empty array; a null listaIds throws NullPointerException when its length is read.
     */
    static CCIElementoConstructivo[] buscaListaElementosConstructivos(String[] listaIds) throws LtException {
        int cont = listaIds.length;
        List<CCIElementoConstructivo> elementos = new ArrayList();
      
         for(int i = 0 ; i < cont ; i++){
      //Buscamos el id en cada una de las listas posibles
      if(buscaElementoConstructivoPuertaId(listaIds[i]) != null){
       CCElementoConstructivoPuerta elemento = new CCElementoConstructivoPuerta();
       ElementoConstructivoPuerta puerta = buscaElementoConstructivoPuertaId(listaIds[i]);
       elemento.setPuerta(puerta);
       // The type is looked up by the element's own type id, not by the id from the list. If no
       // type with that id exists, null is stored in the wrapper without any error.
       ElementoConstructivoTipoPuerta tipoPuerta = buscaElementoConstructivoTipoPuertaId(puerta.getIdElementoConstructivoTipo());
       elemento.setTipoPuerta(tipoPuerta);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoVentanaId(listaIds[i]) != null){
       CCElementoConstructivoVentana elemento = new CCElementoConstructivoVentana();
       ElementoConstructivoVentana ventana = buscaElementoConstructivoVentanaId(listaIds[i]);
       elemento.setVentana(ventana);
       ElementoConstructivoTipoVentana tipoVentana = buscaElementoConstructivoTipoVentanaId(ventana.getIdElementoConstructivoTipo());
       elemento.setTipoVentana(tipoVentana);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoHuecoId(listaIds[i]) != null){
       CCElementoConstructivoHueco elemento = new CCElementoConstructivoHueco();
       ElementoConstructivoHueco hueco = buscaElementoConstructivoHuecoId(listaIds[i]);
       elemento.setHueco(hueco);
       ElementoConstructivoTipoHueco tipoHueco = buscaElementoConstructivoTipoHuecoId(hueco.getIdElementoConstructivoTipo());
       elemento.setTipoHueco(tipoHueco);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoCerramientoHorizontalId(listaIds[i]) != null){
       CCElementoConstructivoCerramientoHorizontal elemento = new CCElementoConstructivoCerramientoHorizontal();
       ElementoConstructivoCerramientoHorizontal cerramientoH = buscaElementoConstructivoCerramientoHorizontalId(listaIds[i]);
       elemento.setCerramientoHorizontal(cerramientoH);
       ElementoConstructivoTipoCerramientoHorizontal tipoCerr = buscaElementoConstructivoTipoCerramientoHorizontalId(cerramientoH.getIdElementoConstructivoTipo());
       elemento.setTipoCerramientoHorizontal(tipoCerr);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoCerramientoVerticalId(listaIds[i]) != null){
       CCElementoConstructivoCerramientoVertical elemento = new CCElementoConstructivoCerramientoVertical();
       ElementoConstructivoCerramientoVertical cerramientoV = buscaElementoConstructivoCerramientoVerticalId(listaIds[i]);
       elemento.setCerramientoVertical(cerramientoV);
       ElementoConstructivoTipoCerramientoVertical tipoCerr = buscaElementoConstructivoTipoCerramientoVerticalId(cerramientoV.getIdElementoConstructivoTipo());
       elemento.setTipoCerramientoVertical(tipoCerr);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoDefUsuarioId(listaIds[i]) != null){
       CCElementoConstructivoDefUsuario elemento = new CCElementoConstructivoDefUsuario();
       ElementoConstructivoDefUsuario def = buscaElementoConstructivoDefUsuarioId(listaIds[i]);
       elemento.setElementoConstructivoDefUsuario(def);
       ElementoConstructivoTipoDefUsuario tipoDef = buscaElementoConstructivoTipoDefUsuarioId(def.getIdElementoConstructivoTipo());
       elemento.setElementoConstructivoTipoDefUsuario(tipoDef);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoVigaId(listaIds[i]) != null){
       CCElementoConstructivoViga elemento = new CCElementoConstructivoViga();
       ElementoConstructivoViga viga = buscaElementoConstructivoVigaId(listaIds[i]);
       elemento.setViga(viga);
       ElementoConstructivoTipoViga tipoViga = buscaElementoConstructivoTipoVigaId(viga.getIdElementoConstructivoTipo());
       elemento.setTipoViga(tipoViga);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoPilarId(listaIds[i]) != null){
       CCElementoConstructivoPilar elemento = new CCElementoConstructivoPilar();
       ElementoConstructivoPilar pilar = buscaElementoConstructivoPilarId(listaIds[i]);
       elemento.setPilar(pilar);
       ElementoConstructivoTipoPilar tipoPilar = buscaElementoConstructivoTipoPilarId(pilar.getIdElementoConstructivoTipo());
       elemento.setTipoPilar(tipoPilar);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoMuroCortinaId(listaIds[i]) != null){
       CCElementoConstructivoMuroCortina elemento = new CCElementoConstructivoMuroCortina();
       ElementoConstructivoMuroCortina muro = buscaElementoConstructivoMuroCortinaId(listaIds[i]);
       elemento.setMuroCortina(muro);
       ElementoConstructivoTipoMuroCortina tipoMuro = buscaElementoConstructivoTipoMuroCortinaId(muro.getIdElementoConstructivoTipo());
       elemento.setTipoMuroCortina(tipoMuro);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoBarandillaId(listaIds[i]) != null){
       CCElementoConstructivoBarandilla elemento = new CCElementoConstructivoBarandilla();
       ElementoConstructivoBarandilla barandilla = buscaElementoConstructivoBarandillaId(listaIds[i]);
       elemento.setBarandilla(barandilla);
       ElementoConstructivoTipoBarandilla tipobarandilla = buscaElementoConstructivoTipoBarandillaId(barandilla.getIdElementoConstructivoTipo());
       elemento.setElementoConstructivoTipoBarandilla(tipobarandilla);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoTramoEscaleraId(listaIds[i]) != null){
       CCElementoConstructivoTramoEscalera elemento = new CCElementoConstructivoTramoEscalera();
       ElementoConstructivoTramoEscalera tramo = buscaElementoConstructivoTramoEscaleraId(listaIds[i]);
       elemento.setElementoConstructivoTramoEscalera(tramo);
       ElementoConstructivoTipoTramoEscalera tipoTramo = buscaElementoConstructivoTipoTramoEscaleraId(tramo.getIdElementoConstructivoTipo());
       elemento.setElementoConstructivoTipoTramo(tipoTramo);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoTramoRampaId(listaIds[i]) != null){
       CCElementoConstructivoTramoRampa elemento = new CCElementoConstructivoTramoRampa();
       ElementoConstructivoTramoRampa tramo = buscaElementoConstructivoTramoRampaId(listaIds[i]);
       elemento.setElementoConstructivoTramoRampa(tramo);
       ElementoConstructivoTipoTramoRampa tipoTramo = buscaElementoConstructivoTipoTramoRampaId(tramo.getIdElementoConstructivoTipo());
       elemento.setElementoConstructivoTipoTramo(tipoTramo);
       elementos.add(elemento);
      }
      // Escalera, Rampa, Losa, Zapata, Pilote, Encepado and GrupoPilotaje wrappers get only the
      // element itself and no matching type object.
      if(buscaElementoConstructivoEscaleraId(listaIds[i]) != null){
       CCElementoConstructivoEscalera elemento = new CCElementoConstructivoEscalera();
       ElementoConstructivoEscalera tramo = buscaElementoConstructivoEscaleraId(listaIds[i]);
       elemento.setElementoConstructivoEscalera(tramo);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoRampaId(listaIds[i]) != null){
       CCElementoConstructivoRampa elemento = new CCElementoConstructivoRampa();
       ElementoConstructivoRampa tramo = buscaElementoConstructivoRampaId(listaIds[i]);
       elemento.setElementoConstructivoRampa(tramo);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoLosaId(listaIds[i]) != null){
       CCElementoConstructivoLosa elemento = new CCElementoConstructivoLosa();
       ElementoConstructivoLosa tramo = buscaElementoConstructivoLosaId(listaIds[i]);
       elemento.setElementoConstructivoLosa(tramo);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoZapataId(listaIds[i]) != null){
       CCElementoConstructivoZapata elemento = new CCElementoConstructivoZapata();
       ElementoConstructivoZapata tramo = buscaElementoConstructivoZapataId(listaIds[i]);
       elemento.setElementoConstructivoZapata(tramo);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoPiloteId(listaIds[i]) != null){
       CCElementoConstructivoPilote elemento = new CCElementoConstructivoPilote();
       ElementoConstructivoPilote tramo = buscaElementoConstructivoPiloteId(listaIds[i]);
       elemento.setElementoConstructivoPilote(tramo);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoEncepadoId(listaIds[i]) != null){
       CCElementoConstructivoEncepado elemento = new CCElementoConstructivoEncepado();
       ElementoConstructivoEncepado tramo = buscaElementoConstructivoEncepadoId(listaIds[i]);
       elemento.setElementoConstructivoEncepado(tramo);
       elementos.add(elemento);
      }
      if(buscaElementoConstructivoGrupoPilotajeId(listaIds[i]) != null){
       CCElementoConstructivoGrupoPilotaje elemento = new CCElementoConstructivoGrupoPilotaje();
       ElementoConstructivoGrupoPilotaje tramo = buscaElementoConstructivoGrupoPilotajeId(listaIds[i]);
       elemento.setElementoConstructivoGrupoPilotaje(tramo);
       elementos.add(elemento);
      }
     }
       
      
       // Hay que hacer una por cada tipo de elemento constructivo

      return  elementos.toArray(new CCIElementoConstructivo[0]);
	}
}
