package es.org.lanvizo.aplicacion.cCfide;

/**
 * Holds evaluated elements of one type together with a single integer score for the set.
 */
public class CCConjuntoElemEval {

	/**
	 * <p>Atributo que contiene el tipo de los elementos.</p>
	 *
	 */
	private String tipoElemento = null;

	/**
	 * <p>Atributo que contien la valoración del cojunto de elementos.</p>
	 *
	 */
	private int valoracion = 0;

	/**
	 * <p>Atributos que contienen los elementos evaluados</p>
	 *
	 */
	private java.util.ArrayList elementos = null;


	public CCConjuntoElemEval() {
	}


	/**
	 * <p>Método que establece el tipo de elementos</p>
	 *
	 * @param tipo Tipo de elementos.
	 */
	public void setTipoElemento(String tipo) {
		this.tipoElemento = tipo;
	}

	/**
	 * <p>Método que devuelve el tipo de elementos</p>
	 *
	 * @return el tipo de elementos
	 */
	public String getTipoElemento() {
		return tipoElemento;
	}

	/**
	 * <p>Método que establece la valoración del conjunto de elementos</p>
	 *
	 * @param valoracion Valoración del conjunto de elementos.
	 */
	public void setValoracion(int valoracion) {
		this.valoracion = valoracion;
	}

	/**
	 * <p>Método que devuelve la valoración del conjunto de elementos</p>
	 *
	 * @return la valoración del conjunto de elementos
	 */
	public int getValoracion() {
		return valoracion;
	}

	/**
	 * <p>Método que añade un nuevo elemento CCElementoEvaluado</p>
	 *
	 * @param cElementoEvaluado elemento que se añade.
	 */
	public void addElemento(CCElementoEvaluado cElementoEvaluado) {
		// The list is created lazily, so an instance that never received an element keeps it null.
		if (elementos == null) {
			elementos = new java.util.ArrayList();
		}
		{
			elementos.add(cElementoEvaluado);
		}
	}

	/**
	 * <p>Método que establece el vector de CCElementoEvaluado</p>
	 *
	 * @param cElementosEvaluados vector de elementos.
	 */
	public void setElementosEvaluados(CCElementoEvaluado[] cElementosEvaluados) {
		{
			// Any previous elements are discarded; a zero-length array leaves an empty list rather
			// than null.
			elementos = null;
			elementos = new java.util.ArrayList();
		}
		for (int i = 0; i < cElementosEvaluados.length; i++) {
			addElemento(cElementosEvaluados[i]);
		}
	}

	/**
	 * Devuelve todos los elementos del Objeto CCConjuntoElemEval
	 *
	 * @return Vector que contiene la clase <B>CCElementoEvaluado</B>
	 */
	public CCElementoEvaluado[] getElementos() {

		// Null means no element was ever added, or the last one was removed; callers must handle a
		// null array.
		if (elementos == null) {
			return null;
		}

		CCElementoEvaluado cElemento = null;

		int cont = elementos.size();

		CCElementoEvaluado[] cCElementoEvaluado = new CCElementoEvaluado[cont];
		for (int i = 0; i < cont; i++) {
			cElemento = (CCElementoEvaluado) elementos.get(i);
			cCElementoEvaluado[i] = cElemento;
		}

		return cCElementoEvaluado;
	}

	/**
	 * Removes only the first element equal to the argument; with no list yet this throws
	 * NullPointerException.
	 */
	public void removeElemento(CCElementoEvaluado cElementoEvaluado) {
		CCElementoEvaluado cElem;
		int cont = elementos.size();
		for (int i = 0; i < cont; i++) {
			cElem = (CCElementoEvaluado) elementos.get(i);
			if (cElem.equals(cElementoEvaluado)) {
				elementos.remove(i);
				// Emptying the list resets it to null, so getElementos then returns null instead
				// of an empty array.
				if (elementos.size() == 0) {
					elementos = null;
				}
				break;
			}
		}
	}

}
