package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.Clasificacion;
import FIDELib.Clasificacion_SistemaClasificacion;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * LOCALIZACION: Aplicacion
 */

public class CCClasificacion
{
	/**
	 * Wraps one FIDELib Clasificacion. Every accessor reads or writes this element directly, so
	 * setClasificacion swaps the whole backing data.
	 */
	private Clasificacion clasificacion;

	/**
	 * Constructor sin parametros que crea una instancia nueva
	 *
	 */
    public CCClasificacion()
	{
		clasificacion = new Clasificacion();
		
		try {
			// The id is "i" plus a random UUID, for example "i" followed by 36 UUID characters, 37
			// in all. The prefix keeps the id from starting with a digit, which a bare UUID can
			// do.
			this.clasificacion.setId("i"+UUID.randomUUID().toString());
		} catch (LtException e3) {
			e3.printStackTrace();
		}
	}

    /**
     * A null criterio is skipped and valor is always added. Any LtException is rethrown carrying
     * only its message, not the original cause.
     */
    public CCClasificacion(String  sistemaClasificacion, String criterio, String valor)throws LtException
    {
    	try {
			clasificacion = new Clasificacion();
			
			clasificacion.setId("i" +UUID.randomUUID().toString());
			
			this.setSistemaClasificacion(sistemaClasificacion);
			if(criterio !=null)
				this.setCriterio(criterio);
			this.addValor(valor);
			
		} catch (LtException e) {
			throw new LtException(e.getMessage());
		}
    }
	
	/**
	 * Obtiene el elemento  Clasificacion
	 *
	 * @return   Clasificacion
	 */
	public Clasificacion getClasificacion()
	{
		return this.clasificacion;
	}

	
	/**
	 * Asigna la clasificacion
	 *
	 * @param  clasificacion  Clasificacion a asignar
	 */
	public void setClasificacion(Clasificacion clasificacion)
	{
		this.clasificacion= clasificacion;
	}

	/**
	 * Comprueba si hay algun error en la información de la clase.
	 *
	 * Si hay algun error sera por la ausencia de algun elemento obligatorio
	 *
	 * @return error
	 *            boolean que nos indica si hay algun error o no
	 */
	public boolean error() throws Exception
	{
		boolean error = false;
		try
		{
			// Returns false or throws; a missing field is reported by the wrapped exception, never
			// by a true result.
			if(this.getSistemaClasificacion() == null)
				throw new Exception ("Falta el campo obligatoio sistemaClasificacion");
			if(this.getValores().length == 0)
				throw new Exception ("Falta el campo obligatoio Valor");
		}
		catch(Exception e)
		{
			throw new Exception ("Error en CCClasificacion", e);
		}
		return error;
	}
	
	/**
	 * Asigna el sistema de clasificacion
	 *
	 * @param  _sistemaClasificacion Sistema de clasificacion a asignar
	 */
	public void setSistemaClasificacion (String  _sistemaClasificacion) throws LtException
	{
		try
		{
			clasificacion.setSistemaClasificacionDefUsuario(null);
			// A name outside SistemaClasificacionNames is stored as Defusuario, with the raw text
			// kept in the user-defined field. For example, "X" is stored as Defusuario plus "X".
			if (SistemaClasificacionNames().contains(_sistemaClasificacion))
				clasificacion.setSistemaClasificacion(Clasificacion_SistemaClasificacion.fromString(_sistemaClasificacion));
			else
			{
				clasificacion.setSistemaClasificacion(Clasificacion_SistemaClasificacion.Defusuario);
				clasificacion.setSistemaClasificacionDefUsuario(_sistemaClasificacion);
			}
		} catch (LtException e) 
		{
				throw new LtException(e.getMessage());
		}
	}
	
	/**
	 * Obtiene el sistema de clasificacion
	 *
	 * @return Sistema de clasificacion
	 */
	public String  getSistemaClasificacion ()  throws Exception
	{
		try
		{
			// When the user-defined text is valid it takes precedence over the enumerated value.
			if(clasificacion.isValidSistemaClasificacionDefUsuario())
				return clasificacion.getSistemaClasificacionDefUsuario();
			else
				return clasificacion.getSistemaClasificacion().toString();
		} catch (Exception e) 
		{
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Asigna el criterio de clasificacion
	 *
	 * @param  _criterio Criterio de clasificacion a asignar
	 */
	public void setCriterio(String  _criterio)
	{
		try
		{
			// A null argument leaves any existing criterio unchanged.
			if(_criterio !=null)
				clasificacion.setCriterio(_criterio);

		} catch (LtException e) 
			{
				e.printStackTrace();
			}
	}
	
	/**
	 * Obtiene el criterio de clasificacion
	 *
	 * @return Criterio de clasificacion, o null si no tiene
	 */
	public String getCriterio()throws Exception
	{
		try
		{
			if (clasificacion.isValidCriterio())
			{
				return  clasificacion.getCriterio();
			} else {
				return null;
				}
		} catch (Exception e) 
		{
			throw new Exception(e.getMessage());
		}
	}
	
	/**
	 * Anyade un valor a la clasificacion
	 *
	 * @param  _valor Valor a añadir
	 */
	public void addValor(String  _valor)
	{
		try {
			clasificacion.getValor().add(_valor);
		} catch (LtException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Asigna un array de valores
	 *
	 * @param  _valor arrya de valores a añadir
	 */
	public void setValor(String [] _valor)
	{
		try
		{
			for(int i=0; i<_valor.length; i++)
				this.addValor(_valor[i]);
		} catch (Exception e) 
			{
				e.printStackTrace();
			}
	}
	
	/**
	 * Obtiene un array de valores
	 *
	 * @return array de valores, o null si no hay o si falla la lectura
	 */
	public String [] getValores()
	{
		String[] valores=null;
		try
		{
			if(this.getClasificacion().getValor()==null)
				return null;
			else
			{
				// Items are copied into a new array, so editing the result does not change the
				// element.
				int cont=clasificacion.getValor().count();
				valores= new String[cont];
				for(int i=0;i<cont;i++)
				{
					valores[i]=clasificacion.getValor().getItem(i);
				}
			}
		} catch (Exception e) 
			{
				e.printStackTrace();
				return null;
			}
		return valores;
	}
	
	/**
	 * Borra un valor
	 *
	 * @param  _valor Valor a eliminar
	 */
	public void removeValor (String  _valor)
	{
		try
		{
			int cont=clasificacion.getValor().count();
			for(int i=0;i<cont;i++)
			{
				// Matching uses equals on the stored item, so a null _valor never matches an item.
				if(clasificacion.getValor().getItem(i).equals(_valor))
				{
					clasificacion.getValor().remove(i);
				}
				if(clasificacion.getValor().count()==0)
					clasificacion.getValor().clear();
			}
		} catch (Exception e) 
			{
				e.printStackTrace();
			}
	}
	
	/**
	 * Obtiene el listado de sistemas de clasificacion
	 *
	 * @return Sistemas de clasificacion
	 */
	static ArrayList  SistemaClasificacionNames ()
	{
		// The list is rebuilt on every call. Membership is tested against the enum's toString
		// text, which fromString must accept.
		ArrayList valores=new ArrayList();
		valores.add(Clasificacion_SistemaClasificacion .Une.toString());
		valores.add(Clasificacion_SistemaClasificacion .CiMinussfb.toString());
		valores.add(Clasificacion_SistemaClasificacion .Defusuario.toString());
		valores.add(Clasificacion_SistemaClasificacion .Nodefinido.toString());
		return valores;
	}
	
}
