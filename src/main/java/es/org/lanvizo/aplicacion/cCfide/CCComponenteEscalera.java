/*
 * Wraps a library stair-component record that links a stair flight and, optionally, a landing by
 * storing only their ids. The setters copy the id out of the wrapper passed in. The getters turn a
 * stored id back into a new wrapper by looking up the record and its type through the static
 * search methods of CCFicheroFide, so they only find data that has been registered there. Every
 * caught exception is rethrown as a plain Exception that carries only the message.
 */
package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ComponenteEscalera;
import FIDELib.ElementoConstructivoCerramientoHorizontal;
import FIDELib.ElementoConstructivoTramoEscalera;

/**
 * CONTENIDO: Caracteriza un tramo de una escalera y, si existe, un rellano anexo. 
 * 		Los componentes de tipo ComponenteEscalera se acomodan dentro de la lista 
 * 		de Componentes.
 *
 * LOCALIZACION: Aplicacion
 *
 */

public class CCComponenteEscalera 
{
	private ComponenteEscalera componente;

	public CCComponenteEscalera ()
	{
		this.componente= new ComponenteEscalera ();
	}

	/**
	 * The flight is required: a null tramo makes setTramoEscalera fail on getId, and the
	 * constructor rethrows that failure. A null rellano just leaves the landing unset.
	 */
	public CCComponenteEscalera (CCElementoConstructivoTramoEscalera tramo, CCElementoConstructivoCerramientoHorizontal rellano) throws Exception
	{
		try {
			this.componente= new ComponenteEscalera ();
			this.setTramoEscalera(tramo);
			if (rellano!=null)
				this.setRellano(rellano);
			
		} catch (Exception e) {
			throw new Exception (e.getMessage());
		}
	}
	
	
	protected void setComponenteEscalera (ComponenteEscalera _componente)
	{
		this.componente = _componente;
	}
	
	protected ComponenteEscalera getComponenteEscalera ()
	{
		return this.componente;
	}
	
	public void setTramoEscalera (CCElementoConstructivoTramoEscalera _tramo) throws Exception
	{
		try {
			this.componente.setIdTramoEscalera(_tramo.getId());
		} catch (Exception e) 
		{
			throw new Exception (e.getMessage());
		}
	}
	
	public CCElementoConstructivoTramoEscalera getTramoEscalera () throws Exception
	{
		try {
			// Returns null both when no flight id is stored and when the lookup finds no record
			// for the stored id.
			if(componente.getIdTramoEscalera()==null)
				return null;
			ElementoConstructivoTramoEscalera tramo= CCFicheroFide.buscaElementoConstructivoTramoEscaleraId(componente.getIdTramoEscalera());
			if(tramo==null)
				return null;
			CCElementoConstructivoTramoEscalera tramoE=new CCElementoConstructivoTramoEscalera ();
			tramoE.setElementoConstructivoTramoEscalera(tramo);
			tramoE.setElementoConstructivoTipoTramo(CCFicheroFide.buscaElementoConstructivoTipoTramoEscaleraId(tramo.getIdElementoConstructivoTipo()));
			return tramoE;
		} catch (Exception e) {
			throw new Exception (e.getMessage());
		}

	}
	
	public void setRellano (CCElementoConstructivoCerramientoHorizontal _rellano) throws Exception
	{
		try {
			// A null landing clears the validity flag of the closure id instead of storing a
			// value, which makes getRellano return null.
			if(_rellano!=null)
				this.componente.setIdCerramientoHorizontal (_rellano.getId());
			else
				this.componente.setValidIdCerramientoHorizontal(false);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}
	}
	
	public CCElementoConstructivoCerramientoHorizontal getRellano () throws Exception
	{
		try {
			if(!componente.isValidIdCerramientoHorizontal())
				return null;
			ElementoConstructivoCerramientoHorizontal tramo= CCFicheroFide.buscaElementoConstructivoCerramientoHorizontalId(componente.getIdCerramientoHorizontal());
			if(tramo==null)
				return null;
			CCElementoConstructivoCerramientoHorizontal tramoE=new CCElementoConstructivoCerramientoHorizontal ();
			tramoE.setCerramientoHorizontal(tramo);
			tramoE.setTipoCerramientoHorizontal(CCFicheroFide.buscaElementoConstructivoTipoCerramientoHorizontalId(tramo.getIdElementoConstructivoTipo()));
			return tramoE;
		} catch (Exception e) 
		{
			throw new Exception(e.getMessage());
		}
	}

}
