package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ValorA_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;

/**
 * A plain value/type pair. The type is kept as a ValorA_Tipo name and is never stored as arbitrary
 * text.
 */
public class CCIdentificador {
	private String tipo;
	private String valor;
	
	/**
	 * Constructor por defecto
	 *
	 */
	public CCIdentificador () {
		
	}
	
	/**
	 * Constructor
	 * @param valor
	 * @param tipo
	 */
	public CCIdentificador(String valor, String tipo) {
		this.valor=valor;
		
		// A null type leaves the field unchanged, which here means null. Any unknown text becomes
		// "Otro".
		if ( tipo!=null) {
			try {
				if (CCIdentificador.ValorA_TipoNames().contains(tipo)) this.tipo=tipo;
				else this.tipo=ValorA_Tipo.Otro.toString();
			} catch (LtInvalidValueException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Devuelve un ArrayList con los nombres de los valores de ValorA_Tipo
	 * @return ArrayList de String
	 * @throws LtInvalidValueException
	 */
	static ArrayList ValorA_TipoNames() throws LtInvalidValueException{
		// This is rebuilt on every call, and the lookup is an exact, case-sensitive string match.
		ArrayList valores=new ArrayList();
		valores.add(ValorA_Tipo.CodigoEAN.toString());
		valores.add(ValorA_Tipo.CodigoFabricante.toString());
		valores.add(ValorA_Tipo.Otro.toString());
		return valores;		
	}
	
	/**
	 * Establece el tipo de identificador
	 * @param tipo tipo de identificador
	 */
	public void setTipo(String tipo) {
		// A null type is ignored and keeps the previous value, so setTipo cannot clear the type.
		if ( tipo!=null) {
			try {
				if (CCIdentificador.ValorA_TipoNames().contains(tipo)) this.tipo=tipo;
				else this.tipo=ValorA_Tipo.Otro.toString();
			} catch (LtInvalidValueException ex) {
				ex.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Devuelve el tipo de identificador
	 * @return tipo de identificador
	 */
	public String getTipo() {
		return this.tipo;
	}

	/**
	 * Asigna el valor de identificación
	 * @param valor valor de identificación
	 */
	public void setValor(String valor) {
		this.valor=valor;		
	}
	
	/**
	 * Recupera el valor de identificación
	 * @return valor de identificación
	 */
	public String getValor () {
		return this.valor;
	}
	
}
