package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ElementoConstructivoTipoCerramientoHorizontal;
import FIDELib.ElementoConstructivoTipoCerramientoVertical;
import FIDELib.ElementoConstructivoTipoDefUsuario;
import FIDELib.ElementoConstructivoTipoHueco;
import FIDELib.ElementoConstructivoTipoMuroCortina;
import FIDELib.ElementoConstructivoTipoPuerta;
import FIDELib.ElementoConstructivoTipoVentana;
import FIDELib.FicheroFIDE;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

public class CCFicheroFide 
{
	/**
	 * The field is static, so every instance of this class reads and changes the same file.
	 */
	private static FicheroFIDE fichero;

	// Removes the element and then its construction type; an emptied collection is set to null.
	public  void removeElementoConstructivoPilote(CCElementoConstructivoPilote elemento) throws Exception  
	{
		try
		{
	        int i, cont, contTipo;
	        String idElem, idTipo;
	        
    	    cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
    	    idElem = elemento.getElementoConstructivoPilote().getId();
            // cont is read once, before any removal. The loop stays in range only because it stops
            // at the first removal.
            for (i=0;i<cont;i++) 
            {
        		// Items of other kinds return null here and are skipped, so only pilote entries
        		// are compared by id.
        		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPilote()==null) 
            		continue;
        		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPilote().getId().equals(idElem))
        		{
        			// Breaking right after the removal matters, because remove(i) shifts later
        			// items down while cont and i stay stale. Only the first item with a matching
        			// id is removed; any duplicates stay.
        			fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
        			if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count()==0)
        			{
        				// An emptied element collection is set to null instead of kept empty. The
        				// getters below test for that null and return null rather than an empty
        				// array.
        				fichero.setColeccionElementosConstructivos(null);
        			}
        			break;
        		}
            }
	        // This step runs even after the element collection was set to null, because it reads
	        // only the type collection. If either collection is already null on entry, the call
	        // chain throws NullPointerException, which the catch below rewraps.
	        contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
   	        // The type id comes from the caller's element, not from the removed item. So the type
   	        // is looked up even when no matching element was found in the file.
   	        idTipo = elemento.getElementoConstructivoPilote().getIdElementoConstructivoTipo();
            for (i=0;i<contTipo;i++) 
            {
        		// Types of other kinds are skipped. Only pilote types are compared against idTipo.
        		if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPilote()==null) 
            		continue;
        		if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoPilote().getId().equals(idTipo))
        		{
        			fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
        			if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count()==0)
        			{
        				// An emptied type collection becomes null, like the element collection
        				// above.
        				fichero.setColeccionTiposElementosConstructivos(null);
        			}
        			break;
        		}
            }
		}
		catch (Exception ex)
		{
			// The rethrow keeps only the message and drops the original type and stack trace. A
			// NullPointerException can arrive here with a null message.
			throw (new Exception(ex.getMessage()));
		}
	}

	
	
	  /**
	   * Same two steps as removeElementoConstructivoPilote, applied to encepado elements and their
	   * types. Only the first id match in each collection is removed.
	   */
	  public  void removeElementoConstructivoEncepado(CCElementoConstructivoEncepado elemento) throws Exception  
	  {
		  try
		  {
		        int i, cont, contTipo;
		        String idElem, idTipo;
		        
	    	    cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
	    	    idElem = elemento.getElementoConstructivoEncepado().getId();
	            for (i=0;i<cont;i++) 
	            {
	        		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoEncepado()==null) 
	            		continue;
	        		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoEncepado().getId().equals(idElem))
	        		{
	        			// Break right after remove(i), since indices after i shift down and cont
	        			// is stale.
	        			fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
	        			if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count()==0)
	        			{
	        				fichero.setColeccionElementosConstructivos(null);
	        			}
	        			break;
	        		}
	            }
		        // This runs even when the element collection has just been set to null. It reads
		        // only the type collection.
		        contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
	   	        idTipo = elemento.getElementoConstructivoEncepado().getIdElementoConstructivoTipo();
	            for (i=0;i<contTipo;i++) 
	            {
	        		if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoEncepado()==null) 
	            		continue;
	        		if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoEncepado().getId().equals(idTipo))
	        		{
	        			fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
	        			if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count()==0)
	        			{
	        				fichero.setColeccionTiposElementosConstructivos(null);
	        			}
	        			break;
	        		}
	            }
			}
			catch (Exception ex)
			{
				throw (new Exception(ex.getMessage()));
			}
	  }
	  
	  /**
	   * Same two steps as removeElementoConstructivoPilote, applied to grupo de pilotaje elements
	   * and their types.
	   */
	  public  void removeElementoConstructivoGrupoPilotaje(CCElementoConstructivoGrupoPilotaje elemento) throws Exception  
	  {
		  try
		  {
		        int i, cont, contTipo;
		        String idElem, idTipo;
		        
	    	    cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
	    	    idElem = elemento.getElementoConstructivoGrupoPilotaje().getId();
	            for (i=0;i<cont;i++) 
	            {
	        		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoGrupoPilotaje()==null) 
	            		continue;
	        		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoGrupoPilotaje().getId().equals(idElem))
	        		{
	        			// Break right after remove(i), since indices after i shift down and cont
	        			// is stale.
	        			fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().remove(i);
	        			if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count()==0)
	        			{
	        				fichero.setColeccionElementosConstructivos(null);
	        			}
	        			break;
	        		}
	            }
		        contTipo = fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count();
	   	        idTipo = elemento.getElementoConstructivoGrupoPilotaje().getIdElementoConstructivoTipo();
	            for (i=0;i<contTipo;i++) 
	            {
	        		if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoGrupoPilotaje()==null) 
	            		continue;
	        		if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().getItem(i).getElementoConstructivoTipoGrupoPilotaje().getId().equals(idTipo))
	        		{
	        			// Break right after remove(i), since the shifted indices would make the
	        			// stale contTipo overrun.
	        			fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().remove(i);
	        			if (fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().count()==0)
	        			{
	        				fichero.setColeccionTiposElementosConstructivos(null);
	        			}
	        			break;
	        		}
	            }
			}
			catch (Exception ex)
			{
				throw (new Exception(ex.getMessage()));
			}
	  }
	  
	  
	  
	/**
	 * Returns null when the element collection is absent, and an empty array when it holds no
	 * horizontal enclosures. The first pass counts matches so the array is sized exactly; the
	 * second pass fills it in the same order, so j ends equal to contElem.
	 */
	public CCElementoConstructivoCerramientoHorizontal[] getElementoConstructivoCerramientoHorizontal()  
	{
		if (fichero.getColeccionElementosConstructivos()==null)
		{return null;}
    	int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
    	int contElem = 0;
    	for (int i=0;i<cont;i++) 
    	{
    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoHorizontal()!=null) 
    			contElem++;
    	}
    	CCElementoConstructivoCerramientoHorizontal[] elemento = new CCElementoConstructivoCerramientoHorizontal[contElem];
        int j=0;
     	for (int i=0;i<cont;i++) 
    	{
    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoHorizontal()!=null) 
    		{
    			elemento[j] = new CCElementoConstructivoCerramientoHorizontal();
    			elemento[j].setCerramientoHorizontal(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoHorizontal());
    			ElementoConstructivoTipoCerramientoHorizontal elemTipoCH = null;
				// A failed type lookup is only printed, and the entry keeps a null type. One bad
				// id therefore does not stop the rest of the list.
				try {
					elemTipoCH = buscaElementoConstructivoTipoCerramientoHorizontalId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoHorizontal().getIdElementoConstructivoTipo());
				} catch (LtException e) {
					e.printStackTrace();
				}
    			elemento[j].setTipoCerramientoHorizontal(elemTipoCH);
    			
    			j++;
    		}
    	}
     	return elemento;
	}
	/**
	 * Same two-pass scheme as the horizontal case: null when the collection is absent, an
	 * exact-size array otherwise. A failing type lookup leaves the type null.
	 */
	public CCElementoConstructivoCerramientoVertical[] getElementoConstructivoCerramientoVertical()  
	{
		if (fichero.getColeccionElementosConstructivos()==null)
		{return null;}
    	int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
    	int contElem = 0;
    	for (int i=0;i<cont;i++) 
    	{
    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoVertical()!=null) 
    			contElem++;
    	}
    	CCElementoConstructivoCerramientoVertical[] elemento = new CCElementoConstructivoCerramientoVertical[contElem];
        int j=0;
     	for (int i=0;i<cont;i++) 
    	{
    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoVertical()!=null) 
    		{
    			elemento[j] = new CCElementoConstructivoCerramientoVertical();
    			elemento[j].setCerramientoVertical(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoVertical());
    			ElementoConstructivoTipoCerramientoVertical elemTipoCV = null;
				try {
					elemTipoCV = buscaElementoConstructivoTipoCerramientoVerticalId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoCerramientoVertical().getIdElementoConstructivoTipo());
				} catch (LtException e) {
					e.printStackTrace();
				}
    			elemento[j].setTipoCerramientoVertical(elemTipoCV);
    			j++;
    		}
    	}
     	return elemento;
	}
	/**
	 * Null when the collection is absent. A failing type lookup (LtException) is printed and
	 * leaves the type null. Any other exception is rethrown with only its message.
	 */
	public CCElementoConstructivoDefUsuario[] getElementoConstructivoDefUsuario() throws Exception  
	{
		try
		{
			if (fichero.getColeccionElementosConstructivos()==null)
			{return null;}
	    	int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
	    	int contElem = 0;
	    	for (int i=0;i<cont;i++) 
	    	{
	    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoDefUsuario()!=null) 
	    			contElem++;
	    	}
	    	CCElementoConstructivoDefUsuario[] elemento = new CCElementoConstructivoDefUsuario[contElem];
	        int j=0;
	     	for (int i=0;i<cont;i++) 
	    	{
	    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoDefUsuario()!=null) 
	    		{
	    			elemento[j] = new CCElementoConstructivoDefUsuario();
	    			elemento[j].setElementoConstructivoDefUsuario(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoDefUsuario());
					ElementoConstructivoTipoDefUsuario elemDef = null;
					try {
						elemDef = buscaElementoConstructivoTipoDefUsuarioId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoDefUsuario().getIdElementoConstructivoTipo());
					} catch (LtException e) {
						e.printStackTrace();
					}
	    			elemento[j].setElementoConstructivoTipoDefUsuario(elemDef);
	    			j++;
	    		}
	    	}
	     	return elemento;
		}
		catch (Exception ex)
		{
			throw (new Exception(ex.getMessage()));
		}
    	 
	}
	/**
	 * Null when the collection is absent. The type lookup runs before the element is attached, but
	 * both use the same item, so the result does not depend on that order. LtException from the
	 * lookup is printed and the type left null.
	 */
	public CCElementoConstructivoPuerta[] getElementoConstructivoPuerta() throws Exception  
	{
		try
		{
			if (fichero.getColeccionElementosConstructivos()==null)
			{return null;}
	    	int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
	    	int contElem = 0;
	    	for (int i=0;i<cont;i++) 
	    	{
	    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPuerta()!=null) 
	    			contElem++;
	    	}
	    	CCElementoConstructivoPuerta[] elemento = new CCElementoConstructivoPuerta[contElem];
	        int j=0;
	     	for (int i=0;i<cont;i++) 
	    	{
	    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPuerta()!=null) 
	    		{
	    			elemento[j] = new CCElementoConstructivoPuerta();
	    			ElementoConstructivoTipoPuerta elemTipoPuerta = null;
	 				try {
	 					elemTipoPuerta = buscaElementoConstructivoTipoPuertaId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPuerta().getIdElementoConstructivoTipo());
	 				} catch (LtException e) {
	 					e.printStackTrace();
	 				}
	 		    	elemento[j].setPuerta(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoPuerta());
	 		    	elemento[j].setTipoPuerta(elemTipoPuerta);
	    			j++;
	    		}
	    	}
	     	return elemento;
		}
		catch (Exception ex)
		{
			throw (new Exception(ex.getMessage()));
		}
    	 
	}
	
	/**
	 * Null when the collection is absent, and an exact-size array otherwise. A failing type lookup
	 * leaves the type null instead of aborting.
	 */
	public CCElementoConstructivoVentana[] getElementoConstructivoVentana()  
	{
		if (fichero.getColeccionElementosConstructivos()==null)
		{return null;}
    	int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
    	int contElem = 0;
    	for (int i=0;i<cont;i++) 
    	{
    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoVentana()!=null) 
    			contElem++;
    	}
    	CCElementoConstructivoVentana[] elemento = new CCElementoConstructivoVentana[contElem];
        int j=0;
     	for (int i=0;i<cont;i++) 
    	{
    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoVentana()!=null) 
    		{
    			elemento[j] = new CCElementoConstructivoVentana();
    			elemento[j].setVentana(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoVentana());
				ElementoConstructivoTipoVentana elemTipoVentana = null;
				try {
					elemTipoVentana = buscaElementoConstructivoTipoVentanaId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoVentana().getIdElementoConstructivoTipo());
				} catch (LtException e) {
					e.printStackTrace();
				}
    			elemento[j].setTipoVentana(elemTipoVentana);
    			j++;
    		}
    	}
     	return elemento;
	}
	/**
	 * Null when the collection is absent, and an exact-size array otherwise. A failing type lookup
	 * leaves the type null instead of aborting.
	 */
	public CCElementoConstructivoHueco[] getElementoConstructivoHueco()  
	{
		if (fichero.getColeccionElementosConstructivos()==null)
		{return null;}
    	int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
    	int contElem = 0;
    	for (int i=0;i<cont;i++) 
    	{
    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoHueco()!=null) 
    			contElem++;
    	}
    	CCElementoConstructivoHueco[] elemento = new CCElementoConstructivoHueco[contElem];
        int j=0;
     	for (int i=0;i<cont;i++) 
    	{
    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoHueco()!=null) 
    		{
    			elemento[j] = new CCElementoConstructivoHueco();
    			elemento[j].setHueco(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoHueco());
				ElementoConstructivoTipoHueco elemTipoHueco = null;
				try {
					elemTipoHueco = buscaElementoConstructivoTipoHuecoId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoHueco().getIdElementoConstructivoTipo());
				} catch (LtException e) {
					e.printStackTrace();
				}
    			elemento[j].setTipoHueco(elemTipoHueco);
    			j++;
    		}
    	}
     	return elemento;
	}
	/**
	 * Unlike the other getters, a lookup failure here is not caught per item. Any exception from
	 * it aborts the whole call and reaches the caller rewrapped, with only the message kept.
	 */
	public CCElementoConstructivoMuroCortina[] getElementoConstructivoMuroCortina() throws Exception  
	{
		try
		{
			if (fichero.getColeccionElementosConstructivos()==null)
			{return null;}
	    	int cont = fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().count();
	    	int contElem = 0;
	    	for (int i=0;i<cont;i++) 
	    	{
	    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoMuroCortina()!=null) 
	    			contElem++;
	    	}
	    	CCElementoConstructivoMuroCortina[] elemento = new CCElementoConstructivoMuroCortina[contElem];
	        int j=0;
	     	for (int i=0;i<cont;i++) 
	    	{
	    		if (fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoMuroCortina()!=null) 
	    		{
	    			elemento[j] = new CCElementoConstructivoMuroCortina();
	    			elemento[j].setMuroCortina(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoMuroCortina());
					// No local try here, so an exception from this lookup ends the loop and
					// discards the partly filled array.
					ElementoConstructivoTipoMuroCortina elemMuro = buscaElementoConstructivoTipoMuroCortinaId(fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().getItem(i).getElementoConstructivoMuroCortina().getIdElementoConstructivoTipo());
	    			elemento[j].setTipoMuroCortina(elemMuro);
	    			j++;
	    		}
	    	}
	     	return elemento;
		}
		catch (Exception ex)
		{
			throw (new Exception(ex.getMessage()));
		}
    	 
	}
	

}
