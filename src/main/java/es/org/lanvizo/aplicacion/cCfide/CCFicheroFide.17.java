package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionComponentesInstalaciones;
import FIDELib.ElementoConversorEnergia;
import FIDELib.ElementoTipoFanCoil;
import FIDELib.ElementoTipoFiltro;
import FIDELib.ElementoTipoGeneradorElectrico;
import FIDELib.ElementoTratamientoFlujo;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpComponenteInstalacion;
import FIDELib.SubGrpElementoInstalacion;
import java.util.ArrayList;
import java.util.List;

public class CCFicheroFide
{
    private static FicheroFIDE fichero;

    /**
     * Each call wraps the fan coil in a new component entry and appends it; nothing stops the same
     * element from being added twice.
     */
    public void addFanCoil( CCFanCoil elemento ) throws Exception
    {
        try{
        	// The component collection can be null, either at the start or after the last
        	// component was removed, so it is created on demand before adding.
        	if( fichero.getColeccionComponentesInstalaciones() == null ){
        		fichero.setColeccionComponentesInstalaciones( new ColeccionComponentesInstalaciones() );
        	}
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion( new SubGrpElementoInstalacion() );
			subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia( elemento.getFanCoil() );
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add( subGrupo );
        }
        catch (Exception ex){
            // Only the message is passed on; the original exception type and its stack trace are
            // lost.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Returns every energy converter component whose type id matches a fan coil type. Returns null
     * when there is no component collection or no fan coil types, and an empty array when nothing
     * matches.
     */
    public CCFanCoil[] getFanCoils() throws Exception
    {
        List<ElementoConversorEnergia> elementos;
        List<CCFanCoil> lista;
        int i,j,k,cont;

        try{
            if( fichero.getColeccionComponentesInstalaciones() == null ){
                return null;
            }
            elementos = new ArrayList<ElementoConversorEnergia>();
            cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for( i=0 ; i<cont ; i++ ){
                // Entries without an element sub group, or holding another kind of element, are
                // skipped here instead of failing.
                if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                	fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null ){
                    elementos.add( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() );
                }
            }
            // elementos has just been created, so it is never null here; an empty list simply
            // gives an empty array.
            if( elementos == null ){
                return null;
            }
            ElementoTipoFanCoil[] tipos = getTiposFanCoils();
            lista = new ArrayList<CCFanCoil>();
            // The list is created before this check, but a null from getTiposFanCoils still makes
            // the method return null rather than an empty array.
            if( tipos == null ){
            	return null;
            }
            for( j=0 ; j<elementos.size() ; j++ ){
            	String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
            	for( k=0 ; k<tipos.length ; k++ ){
	                // Fan coils and electric generators are both stored as energy converters, so
	                // only the type id tells them apart. A converter with a null type id throws
	                // here, and that throw ends the whole call.
	                if( idTipo.equals(tipos[k].getId()) ){
	                	// Each returned wrapper is new, but it holds the element object taken from
	                	// the file.
	                	CCFanCoil elemento2 = new CCFanCoil();
	                	elemento2.setFanCoil( elementos.get(j) );
	                	lista.add( elemento2 );
	                }
            	}
            }
            CCFanCoil[] array = lista.toArray(new CCFanCoil[0]);
            return array;
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Does two things: first it prunes fan coil types that no component uses, then it removes the
     * component whose id matches the element and drops its type if nothing else uses it. If no
     * component matches, only the pruning takes effect.
     */
    public void removeFanCoil( CCFanCoil elemento ) throws Exception
    {
    	int i,j,k,cont;
    	boolean permitirEliminar;

        try{
        	// Drop fan coil types that no component refers to
        	if( getFicheroFIDE().getColeccionComponentesInstalaciones() != null ){
	        	// This pass runs before the requested component is removed, so it only drops types
	        	// that were already unused; the removed component's own type is handled further
	        	// down.
	        	for( j=0 ; j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count() ; j++ ){
	            	if( getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null &&
	            		getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoFanCoil() != null ){
	            		permitirEliminar = true;
	    	        	// This repeats the check just made, so it is always true at this point.
	    	        	if( getFicheroFIDE().getColeccionComponentesInstalaciones() != null ){
	    		        	for( k=0 ; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count() ; k++ ){
	    						// Only one component is cleared here, so a type stays until
	    						// nothing in the whole collection refers to it; the check keeps
	    						// scanning after the first match, so the result does not depend on
	    						// order.
	    						if( getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null &&
	    							getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoFanCoil().getId()) ){
	    							permitirEliminar = false;
	    		        		}
	    		        	}
		    				// A type is dropped only when no component of this kind carries its
		    				// id; for example, with fan coil types T1 and T2 and components that
		    				// only use T1, T2 is removed here.
		    				if( permitirEliminar ){
		    					getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
		    					// Removing shifts the following types down by one, so j is stepped
		    					// back to look at the item that moved into slot j; without this, a
		    					// type straight after a removed one would never be checked.
		    					j--;
		    		        }
	    	        	}
	            	}
	        	}
	        }
			// Remove the component with the given ID, then its type if no other component uses it
			cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for( i=0 ; i<cont ; i++ ){
				// Unlike the get methods, this does not check getSubGrpElementoInstalacion for
				// null, so a component without that sub group makes the call fail and it is
				// rethrown as a plain Exception.
				if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null ){
					ElementoConversorEnergia iFanCoil = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
		            String id = iFanCoil.getId();
		            // Components are matched by id, and only the first match is removed because
		            // the method returns straight after handling it.
		            if( id.equals(elemento.getID()) ){
		    			// After this removal the list is one shorter, so the loop bound cont and
		    			// index i are no longer valid; that is safe only because every path below
		    			// ends in the return.
		    			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iFanCoil.getIdElementoInstalacionTipo();
						permitirEliminar = true;
						// The scan goes over what is left after the removal, so a type shared with
						// any other component of this kind is kept.
						for( j=0 ; j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() ; j++ ){
							if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null &&
								fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo) ){
					            permitirEliminar = false;
				        	}
						}
		        		if( permitirEliminar ){
				        	for( j=0 ; j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count() ; j++ ){
				            	if( fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null &&
				            		fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoFanCoil() != null &&
			            			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoFanCoil().getId().equals(idTipo) ){
				            		// There is no j-- after this removal, so a second matching
				            		// type sitting straight after this one would be skipped.
				            		fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
				            	}
				        	}
		            	}
		    			// When the last component goes, both collections are set to null instead
		    			// of being left empty; the get methods return null for that state, and the
		    			// add methods create a new component collection.
		    			if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0 ){
		    				// After this, the type collection is null as well, so later code that
		    				// walks it without a null check will fail.
		    				fichero.setColeccionComponentesInstalaciones( null );
		    				fichero.setColeccionElementosInstalacionTipo( null );
		    			}
		    			return;
		    		}
	            }
		    }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Filters are stored as flow treatment elements, which keeps them apart from fan coils and
     * generators.
     */
    public void addFiltro( CCFiltro equipo ) throws Exception
    {
        try{
        	if( fichero.getColeccionComponentesInstalaciones() == null ){
        		fichero.setColeccionComponentesInstalaciones( new ColeccionComponentesInstalaciones() );
        	}
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion( new SubGrpElementoInstalacion() );
			subGrupo.getSubGrpElementoInstalacion().setElementoTratamientoFlujo( equipo.getFiltro() );
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add( subGrupo );
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same rules as getFanCoils, but over flow treatment elements matched against filter types.
     */
    public CCFiltro[] getFiltros() throws Exception
    {
        List<ElementoTratamientoFlujo> elementos;
        List<CCFiltro> lista;
        int i,j,k,cont;

        try{
            if( fichero.getColeccionComponentesInstalaciones() == null ){
                return null;
            }
            elementos = new ArrayList<ElementoTratamientoFlujo>();
            cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for( i=0 ; i<cont ; i++ ){
                if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                	fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo() != null ){
                    elementos.add( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo() );
                }
            }
            if( elementos == null ){
                return null;
            }
            ElementoTipoFiltro[] tipos = getTiposFiltros();
            lista = new ArrayList<CCFiltro>();
            if( tipos == null ){
            	return null;
            }
            for( j=0 ; j<elementos.size() ; j++ ){
            	String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
            	for( k=0 ; k<tipos.length ; k++ ){
	                if( idTipo.equals(tipos[k].getId()) ){
	                	CCFiltro elemento2 = new CCFiltro();
	                	elemento2.setFiltro( elementos.get(j) );
	                	lista.add( elemento2 );
	                }
            	}
            }
            CCFiltro[] array = lista.toArray(new CCFiltro[0]);
            return array;
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same two steps as removeFanCoil, applied to filter types and flow treatment components.
     */
    public void removeFiltro( CCFiltro equipo ) throws Exception
    {
    	int i,j,k,cont;
    	boolean permitirEliminar;

        try{
        	// Drop filter types that no component refers to
        	if( getFicheroFIDE().getColeccionComponentesInstalaciones() != null ){
	        	for( j=0 ; j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count() ; j++ ){
	            	if( getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo() != null &&
	            		getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo().getElementoTipoFiltro() != null ){
	            		permitirEliminar = true;
	    	        	if( getFicheroFIDE().getColeccionComponentesInstalaciones() != null ){
	    		        	for( k=0 ; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count() ; k++ ){
	    						if( getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTratamientoFlujo() != null &&
	    							getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoTratamientoFlujo().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo().getElementoTipoFiltro().getId()) ){
	    							permitirEliminar = false;
	    		        		}
	    		        	}
		    				if( permitirEliminar ){
		    					getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
		    					j--;
		    		        }
	    	        	}
	            	}
	        	}
	        }
			// Remove the component with the given ID, then its type if no other component uses it
			cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for( i=0 ; i<cont ; i++ ){
				if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo() != null ){
					// The local variable name is kept as it stands; it holds the flow treatment
					// element that is about to be removed.
					ElementoTratamientoFlujo iBombaCalor = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoTratamientoFlujo();
		            String id = iBombaCalor.getId();
		            if( id.equals(equipo.getID()) ){
		    			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iBombaCalor.getIdElementoInstalacionTipo();
						permitirEliminar = true;
						for( j=0 ; j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() ; j++ ){
							if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTratamientoFlujo() != null &&
								fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoTratamientoFlujo().getIdElementoInstalacionTipo().equals(idTipo) ){
					            permitirEliminar = false;
				        	}
						}
		        		if( permitirEliminar ){
				        	for( j=0 ; j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count() ; j++ ){
				            	if( fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo() != null &&
				            		fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo().getElementoTipoFiltro() != null &&
			            			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoTratamientoFlujo().getElementoTipoFiltro().getId().equals(idTipo) ){
				            		fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
				            	}
				        	}
		            	}
		    			if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0 ){
		    				fichero.setColeccionComponentesInstalaciones( null );
		    				fichero.setColeccionElementosInstalacionTipo( null );
		    			}
	        			return;
		        	}
		        }
		    }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * The generator goes into the same energy converter slot as fan coils, so its type id is the
     * only thing that separates the two.
     */
    public void addGeneradorElectrico( CCGeneradorElectrico equipo ) throws Exception
    {
        try{
        	if( fichero.getColeccionComponentesInstalaciones() == null ){
        		fichero.setColeccionComponentesInstalaciones( new ColeccionComponentesInstalaciones() );
        	}
			SubGrpComponenteInstalacion subGrupo = new SubGrpComponenteInstalacion();
			subGrupo.setSubGrpElementoInstalacion( new SubGrpElementoInstalacion() );
			subGrupo.getSubGrpElementoInstalacion().setElementoConversorEnergia( equipo.getGeneradorElectrico() );
            fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().add( subGrupo );
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same rules as getFanCoils, but matched against electric generator types, so fan coil
     * components are left out.
     */
    public CCGeneradorElectrico[] getGeneradoresElectricos() throws Exception
    {
        List<ElementoConversorEnergia> elementos;
        List<CCGeneradorElectrico> lista;
        int i,j,k,cont;

        try{
            if( fichero.getColeccionComponentesInstalaciones() == null ){
                return null;
            }
            elementos = new ArrayList<ElementoConversorEnergia>();
            cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
            for( i=0 ; i<cont ; i++ ){
                if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion() != null &&
                	fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null ){
                    elementos.add( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() );
                }
            }
            if( elementos == null ){
                return null;
            }
            ElementoTipoGeneradorElectrico[] tipos = getTiposGeneradoresElectricos();
            lista = new ArrayList<CCGeneradorElectrico>();
            if( tipos == null ){
            	return null;
            }
            for( j=0 ; j<elementos.size() ; j++ ){
            	String idTipo = elementos.get(j).getIdElementoInstalacionTipo();
            	for( k=0 ; k<tipos.length ; k++ ){
	                if( idTipo.equals(tipos[k].getId()) ){
	                	CCGeneradorElectrico elemento2 = new CCGeneradorElectrico();
	                	elemento2.setGeneradorElectrico( elementos.get(j) );
	                	lista.add( elemento2 );
	                }
            	}
            }
            CCGeneradorElectrico[] array = lista.toArray(new CCGeneradorElectrico[0]);
            return array;
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Same two steps as removeFanCoil, applied to electric generator types; component ids are
     * shared across all energy converters, so matching by id alone can also pick up a fan coil
     * that has the same id.
     */
    public void removeGeneradorElectrico( CCGeneradorElectrico equipo ) throws Exception
    {
    	int i,j,k,cont;
    	boolean permitirEliminar;

        try{
        	// Drop electric generator types that no component refers to
        	if( getFicheroFIDE().getColeccionComponentesInstalaciones() != null ){
	        	for( j=0 ; j<getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count() ; j++ ){
	            	if( getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null &&
	            		getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoGeneradorElectrico() != null ){
	            		permitirEliminar = true;
	    	        	if( getFicheroFIDE().getColeccionComponentesInstalaciones() != null ){
	    		        	for( k=0 ; k<getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().count() ; k++ ){
	    						if( getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null &&
	    							getFicheroFIDE().getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(k).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoGeneradorElectrico().getId()) ){
	    							permitirEliminar = false;
	    		        		}
	    		        	}
		    				if( permitirEliminar ){
		    					getFicheroFIDE().getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
		    					j--;
		    		        }
	    	        	}
	            	}
	        	}
	        }
			// Remove the component with the given ID, then its type if no other component uses it
			cont = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count();
			for( i=0 ; i<cont ; i++ ){
				if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null ){
					ElementoConversorEnergia iBombaCalor = fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(i).getSubGrpElementoInstalacion().getElementoConversorEnergia();
		            String id = iBombaCalor.getId();
		            if( id.equals(equipo.getID()) ){
		    			fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().remove(i);
						String idTipo = iBombaCalor.getIdElementoInstalacionTipo();
						permitirEliminar = true;
						for( j=0 ; j<fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() ; j++ ){
							if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia() != null &&
								fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().getItem(j).getSubGrpElementoInstalacion().getElementoConversorEnergia().getIdElementoInstalacionTipo().equals(idTipo) ){
					            permitirEliminar = false;
				        	}
						}
		        		if( permitirEliminar ){
				        	for( j=0 ; j<fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().count() ; j++ ){
				            	if( fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia() != null &&
				            		fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoGeneradorElectrico() != null &&
			            			fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().getItem(j).getSubGrpElementoTipoConversorEnergia().getElementoTipoGeneradorElectrico().getId().equals(idTipo) ){
				            		fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().remove(j);
				            	}
				        	}
		            	}
		    			if( fichero.getColeccionComponentesInstalaciones().getComponenteInstalacion().count() == 0 ){
		    				fichero.setColeccionComponentesInstalaciones( null );
		    				fichero.setColeccionElementosInstalacionTipo( null );
		    			}
	        			return;
		        	}
		        }
		    }
        }
        catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }
}
