package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ElementoTipoCajaEmpalmes;
import FIDELib.ElementoTipoCaldera;
import FIDELib.ElementoTipoCalefactorElectrico;
import FIDELib.ElementoTipoCalentadorElectrico;
import FIDELib.ElementoTipoCaptadorSolarTermico;
import FIDELib.ElementoTipoClimatizadoraAirePrimario;
import FIDELib.ElementoTipoCompresor;
import FIDELib.ElementoTipoCompresorElectrico;
import FIDELib.ElementoTipoCondensador;
import FIDELib.ElementoTipoSegmentoCable;
import FIDELib.ElementoTipoSegmentoCanalizacion;
import FIDELib.ElementoTipoSegmentoConducto;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpElementoTipoConversorEnergia;
import FIDELib.SubGrpElementoTipoMovimientoFlujo;
import FIDELib.SubGrpElementoTipoSegmentoFlujo;
import FIDELib.SubGrpElementoTipoTransicionFlujo;
import java.util.ArrayList;

// Static helpers that collect installation element types of each kind from the open FIDE file.
public class CCFicheroFide
{
   /**
    * Shared by every getter in this class. It must point at the loaded file before any call, and
    * all results reflect whichever file it holds at call time.
    */
   private static FicheroFIDE      fichero;             // Fichero propietario de la coleccion FIDE

   //******************************************************** getTiposCable ***************************************************************
   static ElementoTipoSegmentoCable[] getTiposCable()
   {
      ElementoTipoSegmentoCable[]        tipos;               // Elementos
      SubGrpElementoTipoSegmentoFlujo[]  subGrupo;            // Elementos
      int cont, num, num2, i, indice, indice2;                // Indices y contadores

      // Null when the file has no installation-type collection; fichero itself must already be
      // set, since it is not checked.
      if          (fichero.getColeccionElementosInstalacionTipo() == null)                   return null;
      // The first pass only counts items that carry a segment-flow subgroup, so the array below
      // can be sized exactly. For example, 5 items of which 3 have the subgroup give num = 3.
      for (cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(),num=0,i=0; i < cont; i++)
                  if          (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo() != null)
                              num++;
      // Returns null, never an empty array, when no item has this subgroup. Callers must test for
      // null before reading the length.
      if          (num == 0)                                                                 return null;
      subGrupo = new SubGrpElementoTipoSegmentoFlujo[num];
      // The loop ends on the fill count rather than on cont: num non-null subgroups were counted
      // in the same collection just above, so i stops at the last match and never reaches cont. If
      // the collection changed between the two passes, this loop could read past its end.
      for (indice=0,i=0;indice < num; i++)
                     if       (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo() != null) subGrupo[indice++] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo();
      // Second level: each subgroup holds at most one cable type here. For example, 3 subgroups of
      // which 2 have a cable give num2 = 2 and a two-element result.
      for (num2=0,i=0; i <  num; i++)
                   if   (subGrupo[i].getElementoTipoSegmentoCable()!= null)
                               num2++;
      // Also null when subgroups exist but none holds a cable type, so null covers both "no
      // subgroup" and "no matching type".
      if          (num2 == 0)                                                                return null;
      tipos = new ElementoTipoSegmentoCable[num2];
      // The bound is the number of matches, not the subgroup array length; num2 entries are known
      // to exist among the first num subgroups, so the loop stops once the last one is copied and
      // i never runs past num.
      for (indice2=0,i=0;indice2 <  num2; i++)
                     if       (subGrupo[i].getElementoTipoSegmentoCable() != null) tipos[indice2++] = subGrupo[i].getElementoTipoSegmentoCable();
      // The array holds references taken from the file's subgroups in collection order, at most
      // one per item.
      return    tipos;
   }

   //************************************************* getTiposCajaEmpalmes **************************************************************
   static ElementoTipoCajaEmpalmes[] getTiposCajaEmpalmes()
   {
      ElementoTipoCajaEmpalmes[]         tipos;               // Elementos
      SubGrpElementoTipoTransicionFlujo[] subGrupo;           // Elementos
      int cont, num, num2, i, indice, indice2;                // Indices y contadores

      // Same two-pass count-then-fill pattern as getTiposCable, over transition-flow subgroups.
      if          (fichero.getColeccionElementosInstalacionTipo() == null)                   return null;
      for (cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(),num=0,i=0; i < cont; i++)
                  if          (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo() != null)
                              num++;
      if          (num == 0)                                                                 return null;
      subGrupo = new SubGrpElementoTipoTransicionFlujo[num];
      for (indice=0,i=0;indice < num; i++)
                     if       (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo() != null) subGrupo[indice++] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoTransicionFlujo();
      for (num2=0,i=0; i <  num; i++)
                   if   (subGrupo[i].getElementoTipoCajaEmpalmes() != null)
                               num2++;
      if          (num2 == 0)                                                                return null;
      tipos = new ElementoTipoCajaEmpalmes[num2];
      // Ends on the junction-box count, so i stays below num as long as both passes saw the same
      // subgroups.
      for (indice2=0,i=0;indice2 <  num2; i++)
                     if       (subGrupo[i].getElementoTipoCajaEmpalmes() != null) tipos[indice2++] = subGrupo[i].getElementoTipoCajaEmpalmes();
      return    tipos;
   }

   //*********************************************** getTiposCaldera ****************************************************************
   static ElementoTipoCaldera[] getTiposCaldera()
   {
      ElementoTipoCaldera[]              tipos;               // Elementos
      SubGrpElementoTipoConversorEnergia[] subGrupo;          // Elementos
      int cont, num, num2, i, indice, indice2;                // Indices y contadores

      // Count-then-fill over energy-converter subgroups; null for a missing collection, no
      // converter subgroup, or no boiler type.
      if          (fichero.getColeccionElementosInstalacionTipo() == null)                   return null;
      for (cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(),num=0,i=0; i < cont; i++)
                  if          (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null)
                              num++;
      if          (num == 0)                                                                 return null;
      subGrupo = new SubGrpElementoTipoConversorEnergia[num];
      for (indice=0,i=0;indice < num; i++)
                     if       (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) subGrupo[indice++] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
      for (num2=0,i=0; i <  num; i++)
                   if   (subGrupo[i].getElementoTipoCaldera() != null)
                               num2++;
      if          (num2 == 0)                                                                return null;
      tipos = new ElementoTipoCaldera[num2];
      // Stops once num2 boilers are copied; trailing subgroups without a boiler are never visited.
      for (indice2=0,i=0;indice2 <  num2; i++)
                     if       (subGrupo[i].getElementoTipoCaldera() != null) tipos[indice2++] = subGrupo[i].getElementoTipoCaldera();
      return    tipos;
   }

   //******************************************** getTiposCalentadorElectrico ***************************************************************
   static ElementoTipoCalentadorElectrico[] getTiposCalentadorElectrico()
   {
      ElementoTipoCalentadorElectrico[]  tipos;               // Elementos
      SubGrpElementoTipoConversorEnergia[] subGrupo;          // Elementos
      int cont, num, num2, i, indice, indice2;                //Indices y contadores

      // Same pattern over energy-converter subgroups, keeping only electric heater types.
      if          (fichero.getColeccionElementosInstalacionTipo() == null)                   return null;
      for (cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(),num=0,i=0; i < cont; i++)
                  if          (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null)
                              num++;
      if          (num == 0)                                                                 return null;
      subGrupo = new SubGrpElementoTipoConversorEnergia[num];
      for (indice=0,i=0;indice < num; i++)
                     if       (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) subGrupo[indice++] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
      for (num2=0,i=0; i <  num; i++)
                   if   (subGrupo[i].getElementoTipoCalentadorElectrico() != null)
                               num2++;
      if          (num2 == 0)                                                                return null;
      tipos = new ElementoTipoCalentadorElectrico[num2];
      // The fill bound matches the counted heaters, so the array has no null slots.
      for (indice2=0,i=0;indice2 <  num2; i++)
                     if       (subGrupo[i].getElementoTipoCalentadorElectrico() != null) tipos[indice2++] = subGrupo[i].getElementoTipoCalentadorElectrico();
      return    tipos;
   }

   //*********************************************** getTiposCalefactorElectrico ****************************************************
   static ElementoTipoCalefactorElectrico[] getTiposCalefactorElectrico()
   {
      ElementoTipoCalefactorElectrico[]  tipos;               // Elementos
      SubGrpElementoTipoConversorEnergia[] subGrupo;          // Elementos
      int cont, num, num2, i, indice, indice2;                // Indices y contadores

      // Same pattern over energy-converter subgroups, keeping only electric space heater types.
      if          (fichero.getColeccionElementosInstalacionTipo() == null)                   return null;
      for (cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(),num=0,i=0; i < cont; i++)
                  if          (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null)
                              num++;
      if          (num == 0)                                                                 return null;
      subGrupo = new SubGrpElementoTipoConversorEnergia[num];
      for (indice=0,i=0;indice < num; i++)
                     if       (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) subGrupo[indice++] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
      for (num2=0,i=0; i <  num; i++)
                   if   (subGrupo[i].getElementoTipoCalefactorElectrico() != null)
                               num2++;
      if          (num2 == 0)                                                                return null;
      tipos = new ElementoTipoCalefactorElectrico[num2];
      // The fill bound matches the counted space heaters, so the array has no null slots.
      for (indice2=0,i=0;indice2 <  num2; i++)
                     if       (subGrupo[i].getElementoTipoCalefactorElectrico() != null) tipos[indice2++] = subGrupo[i].getElementoTipoCalefactorElectrico();
      return    tipos;
   }

   //********************************************** getTiposCanalizacionesCable ********************************************************
   static ElementoTipoSegmentoCanalizacion[] getTiposCanalizacionesCable()
   {
      ElementoTipoSegmentoCanalizacion[] tipos;               // Elementos
      SubGrpElementoTipoSegmentoFlujo[]  subGrupo;            // Elementos
      int cont, num, num2, i, indice, indice2;                // Indices y contadores

      // Segment-flow subgroups again, as in getTiposCable, but keeping cable channel types; an
      // item's subgroup may yield a cable, a channel or neither.
      if          (fichero.getColeccionElementosInstalacionTipo() == null)                   return null;
      for (cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(),num=0,i=0; i < cont; i++)
                  if          (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo() != null)
                              num++;
      if          (num == 0)                                                                 return null;
      subGrupo = new SubGrpElementoTipoSegmentoFlujo[num];
      for (indice=0,i=0;indice < num; i++)
                     if       (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo() != null) subGrupo[indice++] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo();
      for (num2=0,i=0; i <  num; i++)
                   if   (subGrupo[i].getElementoTipoSegmentoCanalizacion() != null)
                              num2++;
      if          (num2 == 0)                                                                return null;
      tipos = new ElementoTipoSegmentoCanalizacion[num2];
      // Stops once num2 channels are copied.
      for (indice2=0,i=0;indice2 <  num2; i++)
                     if       (subGrupo[i].getElementoTipoSegmentoCanalizacion() != null) tipos[indice2++] = subGrupo[i].getElementoTipoSegmentoCanalizacion();
      return    tipos;
   }

   //******************************************************** getTiposCaptadorSolar *************************************************************
   static ElementoTipoCaptadorSolarTermico[] getTiposCaptadorSolar()
   {
      ElementoTipoCaptadorSolarTermico[] tipos;               // Elementos
      SubGrpElementoTipoConversorEnergia[] subGrupo;          // Elementos
      int cont, num, num2, i, indice, indice2;                // Indices y contadores

      // Energy-converter subgroups, keeping solar thermal collector types; null on any empty
      // stage.
      if          (fichero.getColeccionElementosInstalacionTipo() == null)                   return null;
      for (cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(),num=0,i=0; i < cont; i++)
                  if          (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null)
                              num++;
      if          (num == 0)                                                                 return null;
      subGrupo = new SubGrpElementoTipoConversorEnergia[num];
      for (indice=0,i=0;indice < num; i++)
                     if       (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) subGrupo[indice++] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
      for (num2=0,i=0; i <  num; i++)
                   if   (subGrupo[i].getElementoTipoCaptadorSolarTermico() != null)
                               num2++;
      if          (num2 == 0)                                                                return null;
      tipos = new ElementoTipoCaptadorSolarTermico[num2];
      // Stops once num2 collectors are copied.
      for (indice2=0,i=0;indice2 <  num2; i++)
                     if       (subGrupo[i].getElementoTipoCaptadorSolarTermico() != null) tipos[indice2++] = subGrupo[i].getElementoTipoCaptadorSolarTermico();
      return    tipos;
   }

   //********************************************* getTiposClimatizadorasAirePrimario *******************************************************
   static ElementoTipoClimatizadoraAirePrimario[] getTiposClimatizadorasAirePrimario()
   {
      // A single pass with a growing list replaces the count-then-fill passes, yet the result is
      // the same: matching types in collection order, or null.
      ElementoTipoClimatizadoraAirePrimario[] tipos;          // Elementos
      ArrayList<ElementoTipoClimatizadoraAirePrimario> lista;// Elementos
      int cont, i;                                            // Indices y contadores

      if          (fichero.getColeccionElementosInstalacionTipo() == null)
                              return    null;
      cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
      lista = new ArrayList<>();
      // The subgroup must be checked first; the && short-circuit keeps the inner getter from
      // running on a null subgroup.
      for (i=0; i <  cont; i++)
                if   ((fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) &&
                      (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia().getElementoTipoClimatizadoraAirePrimario() != null))
                              lista.add(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia().getElementoTipoClimatizadoraAirePrimario());
      // An empty list is turned into null so callers see the same contract as the array-based
      // getters.
      if          (lista.size() == 0)
                           return          null;
      // A zero-length array argument lets toArray allocate a correctly typed array of the list's
      // size.
      return   (tipos = lista.toArray(new ElementoTipoClimatizadoraAirePrimario[0]));
   }

   //********************************************** getTiposCompresores **********************************************************************
   static ElementoTipoCompresor[] getTiposCompresores()
   {
      ElementoTipoCompresor[]              tipos;            // Elementos
      SubGrpElementoTipoMovimientoFlujo[] subGrupo;           // Elementos
      int cont, num, num2, i, indice, indice2;                //Indices y contadores

      // Movement-flow subgroups, keeping compressor types; null for a missing collection or no
      // match.
      if          (fichero.getColeccionElementosInstalacionTipo() == null)                   return null;
      for (cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(),num=0,i=0; i < cont; i++)
                  if          (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoMovimientoFlujo() != null)
                              num++;
      if          (num == 0)                                                                 return null;
      subGrupo = new SubGrpElementoTipoMovimientoFlujo[num];
      for (indice=0,i=0;indice < num; i++)
                     if       (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoMovimientoFlujo() != null) subGrupo[indice++] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoMovimientoFlujo();
      for (num2=0,i=0; i <  num; i++)
                  if       (subGrupo[i].getElementoTipoCompresor() != null)
                              num2++;
      if          (num2 == 0)                                                                return null;
      tipos = new ElementoTipoCompresor[num2];
      // Stops once num2 compressors are copied.
      for (indice2=0,i=0;indice2 <  num2; i++)
                     if       (subGrupo[i].getElementoTipoCompresor() != null) tipos[indice2++] = subGrupo[i].getElementoTipoCompresor();
      return    tipos;
   }

   //********************************************** getTiposCompresorElectrico ********************************************************************
   static ElementoTipoCompresorElectrico[] getTiposCompresorElectrico()
   {
      ElementoTipoCompresorElectrico[]     tipos;            // Elementos
      SubGrpElementoTipoConversorEnergia[] subGrupo;         // Elementos
      int cont, num, num2, i, indice, indice2;               // Indices y contadores

      // Energy-converter subgroups, keeping electric compressor types; this differs from
      // getTiposCompresores, which reads movement-flow subgroups.
      if          (fichero.getColeccionElementosInstalacionTipo() == null)                          return  null;
      for (cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(),num=0,i=0; i < cont; i++)
                  if          (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null)
                              num++;
      if          (num == 0)                                                                 return  null;
      subGrupo = new SubGrpElementoTipoConversorEnergia[num];
      for (indice=0,i=0;indice < num; i++)
                     if       (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) subGrupo[indice++] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia();
      for (num2=0,i=0; i <  num; i++)
                   if   (subGrupo[i].getElementoTipoCompresorElectrico() != null)
                              num2++;
      if          (num2 == 0)                                                                return  null;
      tipos = new ElementoTipoCompresorElectrico[num2];
      // Stops once num2 electric compressors are copied.
      for (indice2=0,i=0;indice2 <  num2; i++)
                     if       (subGrupo[i].getElementoTipoCompresorElectrico() != null) tipos[indice2++] = subGrupo[i].getElementoTipoCompresorElectrico();
      return    tipos;
   }

   //************************************************** getTiposCondensadores ***********************************************************
   static ElementoTipoCondensador[] getTiposCondensadores()
   {
      // Single-pass list version over energy-converter subgroups, keeping condenser types.
      ElementoTipoCondensador[]         tipos;               // Elementos
      ArrayList<ElementoTipoCondensador> lista;              // Elementos
      int cont, i;                                            // Indices y contadores

      if          (fichero.getColeccionElementosInstalacionTipo() == null)
                              return    null;
      cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count();
      lista = new ArrayList<>();
      // Short-circuit && guards the condenser getter against a null subgroup.
      for (i=0; i <  cont; i++)
                if   ((fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia() != null) &&
                      (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia().getElementoTipoCondensador() != null))
                              lista.add(fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoConversorEnergia().getElementoTipoCondensador());
      // Empty becomes null, matching the other getters.
      if          (lista.size() == 0)
                           return          null;
      return   (tipos = lista.toArray(new ElementoTipoCondensador[0]));
   }

   //******************************************************** getTiposConductos *************************************************
   static ElementoTipoSegmentoConducto[] getTiposConductos()
   {
      ElementoTipoSegmentoConducto[]     tipos;               // Elementos
      SubGrpElementoTipoSegmentoFlujo[]  subGrupo;            // Elementos
      int cont, num, num2, i, indice, indice2;                // Indices y contadores

      // Segment-flow subgroups, keeping duct types; an item's subgroup may yield a cable, a
      // channel, a duct or none of these.
      if          (fichero.getColeccionElementosInstalacionTipo() == null)                   return null;
      for (cont = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count(),num=0,i=0; i < cont; i++)
                  if          (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo() != null)
                              num++;
      if          (num == 0)                                                                 return null;
      subGrupo = new SubGrpElementoTipoSegmentoFlujo[num];
      for (indice=0,i=0;indice < num; i++)
                     if       (fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo() != null) subGrupo[indice++] = fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(i).getSubGrpElementoTipoSegmentoFlujo();
      for (num2=0,i=0; i <  num; i++)
                   if   (subGrupo[i].getElementoTipoSegmentoConducto() != null)
                              num2++;
      if          (num2 == 0)                                                                return null;
      tipos = new ElementoTipoSegmentoConducto[num2];
      // Stops once num2 ducts are copied; the array has no null slots.
      for (indice2=0,i=0;indice2 <  num2; i++)
                     if       (subGrupo[i].getElementoTipoSegmentoConducto() != null) tipos[indice2++] = subGrupo[i].getElementoTipoSegmentoConducto();
      return    tipos;
   }

}
