package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionElementosConstructivos;
import FIDELib.ColeccionTiposElementosConstructivos;
import FIDELib.FicheroFIDE;
import FIDELib.FicheroFIDE_ColeccionElementosConstructivos_Group;
import FIDELib.FicheroFIDE_ColeccionTipomentosConstructivos_Group;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCFicheroFide {

   /**
    * This field is static, so every CCFicheroFide instance edits the same FicheroFIDE. It must be
    * assigned before any method runs, or each method throws NullPointerException.
    */
   private static FicheroFIDE fichero;

    /**
     * Adds the footing's type and element as two separate entries, each in its own group wrapper.
     * The type is added every call, so the same type added twice appears twice.
     */
    public void addElementoConstructivoZapata(CCElementoConstructivoZapata elemento){
      try{
        // The collections are created lazily. They are also nulled when the last entry is removed,
        // so this check must run on every call.
        if(fichero.getColeccionElementosConstructivos()==null)
            fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
        if(fichero.getColeccionTiposElementosConstructivos()==null)
            fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());

        FicheroFIDE_ColeccionElementosConstructivos_Group coleccion=new FicheroFIDE_ColeccionElementosConstructivos_Group();
        FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo=new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
        coleccionTipo.setElementoConstructivoTipoZapata(elemento.getElementoConstructivoTipoZapata());
        // The type is added before the element. If the element step then fails, the type stays in
        // the file without its element.
        fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);

        coleccion.setElementoConstructivoZapata(elemento.getElementoConstructivoZapata());
        fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
     }catch(LtException ex){
         ex.printStackTrace();
     }
    }

    /**
     * Same steps as the footing add, applied to the pile element and its type.
     */
    public void addElementoConstructivoPilote(CCElementoConstructivoPilote elemento){
      try{
        if(fichero.getColeccionElementosConstructivos()==null)
            fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
        if(fichero.getColeccionTiposElementosConstructivos()==null)
            fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());

        FicheroFIDE_ColeccionElementosConstructivos_Group coleccion=new FicheroFIDE_ColeccionElementosConstructivos_Group();
        FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo=new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
        coleccionTipo.setElementoConstructivoTipoPilote(elemento.getElementoConstructivoTipoPilote());
        fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);

        coleccion.setElementoConstructivoPilote(elemento.getElementoConstructivoPilote());
        fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
     }catch(LtException ex){
         ex.printStackTrace();
     }
    }

    /**
     * Same steps as the footing add, applied to the pile cap element and its type.
     */
    public void addElementoConstructivoEncepado(CCElementoConstructivoEncepado elemento){
      try{
        if(fichero.getColeccionElementosConstructivos()==null)
            fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
        if(fichero.getColeccionTiposElementosConstructivos()==null)
            fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());

        FicheroFIDE_ColeccionElementosConstructivos_Group coleccion=new FicheroFIDE_ColeccionElementosConstructivos_Group();
        FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo=new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
        coleccionTipo.setElementoConstructivoTipoEncepado(elemento.getElementoConstructivoTipoEncepado());
        fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);

        coleccion.setElementoConstructivoEncepado(elemento.getElementoConstructivoEncepado());
        fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
     }catch(LtException ex){
         ex.printStackTrace();
     }
    }

    /**
     * Same steps as the footing add, applied to the pile group element and its type.
     */
    public void addElementoConstructivoGrupoPilotaje(CCElementoConstructivoGrupoPilotaje elemento){
      try{
        if(fichero.getColeccionElementosConstructivos()==null)
            fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
        if(fichero.getColeccionTiposElementosConstructivos()==null)
            fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());

        FicheroFIDE_ColeccionElementosConstructivos_Group coleccion=new FicheroFIDE_ColeccionElementosConstructivos_Group();
        FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo=new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
        coleccionTipo.setElementoConstructivoTipoGrupoPilotaje(elemento.getElementoConstructivoTipoGrupoPilotaje());
        fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);

        coleccion.setElementoConstructivoGrupoPilotaje(elemento.getElementoConstructivoGrupoPilotaje());
        fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
     }catch(LtException ex){
         ex.printStackTrace();
     }
    }

    /**
     * Removes the horizontal enclosure element whose id matches. It then removes, separately, the
     * type entry with the matching type id. A side with no match is left unchanged.
     */
    public void removeElementoConstructivoCerramientoHorizontal(CCElementoConstructivoCerramientoHorizontal elemento) throws Exception{
     // Both collections must be non-null on entry. A NullPointerException here is rethrown as a
     // plain Exception with a null message.
     try{
   //  Elementos constructivos
        int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        String idElem=elemento.getCerramientoHorizontal().getId();
        for (int i=0; i<cont;i++){
          // A group item holds one kind of element. A null here means another kind, which is
          // skipped.
          if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoHorizontal()!=null){
            // The stored id is the receiver of equals. A stored element with a null id throws,
            // while a null idElem simply fails to match.
            if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoHorizontal().getId().equals(idElem)){
               // The loop stops right after this removal. Items after index i shift down by one
               // and cont becomes stale, so going on would skip an item or read past the end.
               fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
               // An emptied collection is set to null, not left empty. The add methods recreate it
               // on the next call, so callers must expect null here, not a collection with count
               // 0.
               if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count()==0)
                      fichero.setColeccionElementosConstructivos(null);
               // Only the first element with a matching id is removed. Any later duplicates stay
               // in the collection.
               break;
            }
          }
        }
    // Tipos
        int contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        // The type entry is looked up by the element's type id, not by the element id. The type is
        // removed whether or not other elements still use it.
        String idTipo=elemento.getCerramientoHorizontal().getIdElementoConstructivoTipo();
        for (int i=0; i<contTipo;i++){
          if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoHorizontal()!=null){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoHorizontal().getId().equals(idTipo)){
               // Same rule as for elements: remove one match and stop, because indices after i
               // shift.
               fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
               if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count()==0)
                      fichero.setColeccionTiposElementosConstructivos(null);
               break;
            }
          }
        }
    }catch(Exception ex){
      // Only the message is kept. The original exception type and stack trace are lost, and
      // callers see a plain Exception.
      throw new Exception(ex.getMessage());
    }
  }

    /**
     * Same removal rules as for the horizontal enclosure. Matching uses the vertical enclosure's
     * id and type id, and items holding other kinds are skipped by the null checks.
     */
    public void removeElementoConstructivoCerramientoVertical(CCElementoConstructivoCerramientoVertical elemento) throws Exception{
     try{
   //  Elementos constructivos
        int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        String idElem=elemento.getCerramientoVertical().getId();
        for (int i=0; i<cont;i++){
          if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoVertical()!=null){
            if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoVertical().getId().equals(idElem)){
               fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
               if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count()==0)
                      fichero.setColeccionElementosConstructivos(null);
               break;
            }
          }
        }
    // Tipos
        int contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        String idTipo=elemento.getCerramientoVertical().getIdElementoConstructivoTipo();
        for (int i=0; i<contTipo;i++){
          if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoVertical()!=null){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoCerramientoVertical().getId().equals(idTipo)){
               fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
               if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count()==0)
                      fichero.setColeccionTiposElementosConstructivos(null);
               break;
            }
          }
        }
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

    /**
     * Same removal rules. Matching uses the user-defined element's id and its type id.
     */
    public void removeElementoConstructivoDefinidoUsuario(CCElementoConstructivoDefUsuario elemento) throws Exception{
     try{
   //  Elementos constructivos
        int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        String idElem=elemento.getElementoConstructivoDefUsuario().getId();
        for (int i=0; i<cont;i++){
          if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoDefUsuario()!=null){
            if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoDefUsuario().getId().equals(idElem)){
               fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
               if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count()==0)
                      fichero.setColeccionElementosConstructivos(null);
               break;
            }
          }
        }
    // Tipos
        int contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        String idTipo=elemento.getElementoConstructivoDefUsuario().getIdElementoConstructivoTipo();
        for (int i=0; i<contTipo;i++){
          if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoDefUsuario()!=null){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoDefUsuario().getId().equals(idTipo)){
               fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
               if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count()==0)
                      fichero.setColeccionTiposElementosConstructivos(null);
               break;
            }
          }
        }
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

    /**
     * Same removal rules. Matching uses the curtain wall's id and its type id.
     */
    public void removeElementoConstructivoMuroCortina(CCElementoConstructivoMuroCortina elemento) throws Exception{
     try{
   //  Elementos constructivos
        int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        String idElem=elemento.getMuroCortina().getId();
        for (int i=0; i<cont;i++){
          if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoMuroCortina()!=null){
            if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoMuroCortina().getId().equals(idElem)){
               fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
               if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count()==0)
                      fichero.setColeccionElementosConstructivos(null);
               break;
            }
          }
        }
    // Tipos
        int contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        String idTipo=elemento.getMuroCortina().getIdElementoConstructivoTipo();
        for (int i=0; i<contTipo;i++){
          if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoMuroCortina()!=null){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoMuroCortina().getId().equals(idTipo)){
               fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
               if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count()==0)
                      fichero.setColeccionTiposElementosConstructivos(null);
               break;
            }
          }
        }
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

    /**
     * Same removal rules. Matching uses the door's id and its type id.
     */
    public void removeElementoConstructivoPuerta(CCElementoConstructivoPuerta elemento) throws Exception{
     try{
   //  Elementos constructivos
        int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        String idElem=elemento.getPuerta().getId();
        for (int i=0; i<cont;i++){
          if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPuerta()!=null){
            if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPuerta().getId().equals(idElem)){
               fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
               if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count()==0)
                      fichero.setColeccionElementosConstructivos(null);
               break;
            }
          }
        }
    // Tipos
        int contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        String idTipo=elemento.getPuerta().getIdElementoConstructivoTipo();
        for (int i=0; i<contTipo;i++){
          if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPuerta()!=null){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPuerta().getId().equals(idTipo)){
               fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
               if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count()==0)
                      fichero.setColeccionTiposElementosConstructivos(null);
               break;
            }
          }
        }
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }

    /**
     * Same removal rules. Matching uses the window's id and its type id.
     */
    public void removeElementoConstructivoVentana(CCElementoConstructivoVentana elemento) throws Exception{
     try{
   //  Elementos constructivos
        int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
        String idElem=elemento.getVentana().getId();
        for (int i=0; i<cont;i++){
          if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoVentana()!=null){
            if(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoVentana().getId().equals(idElem)){
               fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
               if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count()==0)
                      fichero.setColeccionElementosConstructivos(null);
               break;
            }
          }
        }
    // Tipos
        int contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
        String idTipo=elemento.getVentana().getIdElementoConstructivoTipo();
        for (int i=0; i<contTipo;i++){
          if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoVentana()!=null){
            if(fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoVentana().getId().equals(idTipo)){
               fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
               if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count()==0)
                      fichero.setColeccionTiposElementosConstructivos(null);
               break;
            }
          }
        }
    }catch(Exception ex){
      throw new Exception(ex.getMessage());
    }
  }
}
