package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.CadenaMulti;
import FIDELib.ElementoEvaluado;
import FIDELib.ElementosEvaluados;
import FIDELib.ElementosEvaluados_TipoElemento;
import FIDELib.IdentificadorType;
import FIDELib.Nombre;
import FIDELib.Prestacion;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Clase que declara una prestación a valorar durante un proyecto de calidad
 * 
 */
public class CCPrestacion {
  /**
   * Every accessor reads and writes this wrapped Prestacion; setPrestacion swaps it out entirely.
   */
  private Prestacion prestacion;

    /**
     * Constructor por defecto
     * @throws LtException si ocurre algún error de parseo 
     */
  public CCPrestacion() throws LtException{
    prestacion = new Prestacion();
    // The "i" prefix keeps the id from starting with a digit, which a UUID can do; for example
    // "i3f2a..." instead of "3f2a...".
    prestacion.setId("i" + UUID.randomUUID().toString());
  }
    /**
     * Permite crear la clase prestación
     * @param nombre: Nombre de la prestación
     * @param identificador: Identificador de la prestación
     * @param listaConjElem: Lista de los conjuntos de elementos
     * @param valoracion: Valoración de la prestación
     * @throws LtException si ocurre algún error de parseo
     * @throws Exception Si ocurre algún error al fijar los datos
     */
  public CCPrestacion(String nombre, String identificador, CCConjuntoElemEval[] listaConjElem, 
                      int valoracion) 
                                      throws LtException, Exception {
      prestacion = new Prestacion();
      prestacion.setId("i" + UUID.randomUUID().toString());

      addNombre(nombre);
      addIdentificador(identificador);
      setConjuntoElemEval(listaConjElem);
      setValoracion(valoracion);
  }

    /**
     * Devuelve el identificador de la prestación
     * @return Identificación de la prestación
     * @throws Exception Si ocurre algún error de parseo
     */
  public String getID() throws Exception{
    try{
      return prestacion.getId();
    }catch(Exception ex){throw new Exception(ex.getMessage());}
  }

    /**
     * Añade un nombre con el idioma por defecto  a la prestación
     * @param nombre Nombre de la prestación
     * @throws Exception Si ocurre algún error de parseo
     */
  public void addNombre(String nombre) throws Exception {
    try {
      if (prestacion.getNombre() == null)
          prestacion.setNombre(new Nombre());

      CadenaMulti cadenaMulti = new CadenaMulti();
      cadenaMulti.setText(nombre);
      // The language is fixed to es-ES here, so names added this way lose any other language they
      // had.
      cadenaMulti.setIdioma("es-ES");
      // Every name is written into item 0, which the first call creates.
      if (prestacion.getNombre().getTipoCadenaMultiData().count() == 0)
          prestacion.getNombre().getTipoCadenaMultiData().add();
      prestacion.getNombre().getTipoCadenaMultiData().getItem(0).
                                                      getCadenaMulti().add(cadenaMulti);
    }catch(Exception ex) {throw new Exception(ex.getMessage());}
  }


    /**
     * Fija el nombre de la prestación
     * @param nombre: Nombre de la prestación
     * @throws Exception Si ocurre algún error de parseo 
     */
  public void setNombre(CCCadenaMulti[] nombre) throws Exception {
    // Clearing happens before the loop; a null array then throws after the old names are already
    // gone.
    if (prestacion.getNombre() != null)
        prestacion.getNombre().getTipoCadenaMultiData().clear();

    for (int i = 0; i < nombre.length; i++) {
        addNombre(nombre[i].getNombre());
        int ultimo = prestacion.getNombre().getTipoCadenaMultiData().
                                        getItem(0).getCadenaMulti().count() - 1;
        prestacion.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().
                                        getItem(ultimo).setIdioma(nombre[i].getIdioma());
    }
  }

    /**
     * Devuelve el nombre de la prestación
     * @return Nombre de la prestación
     * @throws LtException Si ocurre algún error de parseo
     */
  public CCCadenaMulti[] getNombres() throws LtException {
    try {
      if (prestacion.getNombre() == null ||
          prestacion.getNombre().getTipoCadenaMultiData().count() == 0)
        return(null);

      // Only item 0 is read, matching where addNombre writes.
      int cont = prestacion.getNombre().getTipoCadenaMultiData().
            getItem(0).getCadenaMulti().count();

      CCCadenaMulti[] cadena = new CCCadenaMulti[cont];
      String nombre;
      String idioma;
          
      for (int i = 0; i < cont; i++) {
          try {
            nombre = prestacion.getNombre().getTipoCadenaMultiData().
                      getItem(0).getCadenaMulti().getItem(i).getText();
            idioma = prestacion.getNombre().getTipoCadenaMultiData().
                      getItem(0).getCadenaMulti().getItem(i).getIdioma();
            cadena[i] = new CCCadenaMulti();
            cadena[i].setCCCadenaMulti(nombre, idioma);

          }catch(LtException ex) {
            throw new LtException(ex.getMessage());
          }
      }
      return(cadena);

    }catch(LtException ex) {throw new LtException(ex.getMessage());}
  }

    /**
     * Borra el nombre de la prestación indicada
     * @param nombre Nombre de la prestación
     * @throws Exception Si ocurre algún error de parseo
     */
  public void removeNombre(CCCadenaMulti nombre) throws Exception {
    try{
      int cont = prestacion.getNombre().getTipoCadenaMultiData().
                                          getItem(0).getCadenaMulti().count();

      CCCadenaMulti _cadena;
      for (int i =0; i < cont; i++) {
        _cadena = new CCCadenaMulti();
        _cadena.setCadenaMulti(prestacion.getNombre().getTipoCadenaMultiData().
                                        getItem(0).getCadenaMulti().getItem(i));
        // Both text and language must match; only the first match is removed, and the Nombre is
        // set to null once it is empty so getNombres returns null.
        if (_cadena.getNombre().equals(nombre.getNombre()) &&
            _cadena.getIdioma().equals(nombre.getIdioma())) {

            prestacion.getNombre().getTipoCadenaMultiData().
                                        getItem(0).getCadenaMulti().remove(i);
            if (prestacion.getNombre().getTipoCadenaMultiData().
                                        getItem(0).getCadenaMulti().count() == 0)
                    prestacion.setNombre(null);
            // The break is needed because removing shifts later indexes and cont would go past the
            // end.
            break;
        }
      }
    }catch(Exception ex){throw new Exception(ex.getMessage());}
  }


  /**
   * Añade un identificador a la prestación
   * @param _identificador: Identificador de la prestación
   * @throws Exception Si ocurre algún error de parseo
   */
  public void addIdentificador(String _identificador) throws Exception {
    try {
      if (prestacion.getIdentificador() == null)
        prestacion.setIdentificador(new IdentificadorType());

      ValorB nuevoValor = new ValorB();
      nuevoValor.setText(_identificador);
      // Plain string identifiers are always tagged as Otro; use the CCIdentificador overload to
      // keep a specific type.
      nuevoValor.setTipo(ValorB_Tipo.Otro);

      prestacion.getIdentificador().getValor().add(nuevoValor);
    }catch(Exception ex) {throw new Exception(ex.getMessage());}
  }

    /**
     * Añade un identificador concreto a la prestación
     * @param identificador: Identificador de la prestación
     */
    public void addIdentificador(CCIdentificador identificador){
      try {
        if (prestacion.getIdentificador() == null)
        prestacion.setIdentificador(new IdentificadorType());
        ValorB valor = new ValorB();
        // An unknown type string throws inside fromString; the error is only printed and the
        // identifier is skipped without telling the caller.
        valor.setTipo(ValorB_Tipo.fromString(identificador.getTipo()));
        valor.setText(identificador.getValor());
        prestacion.getIdentificador().getValor().add(valor);
      } catch (LtInvalidValueException ex) {
        ex.printStackTrace();
      } catch (LtException ex) {
        ex.printStackTrace();
      }
    }

    /**
     * Asigna una serie de identificadores de prestación
     * @param identificador: Identificadores de prestación
     * @throws Exception Si ocurre algún error de parseo 
     */
  public void setIdentificador(CCIdentificador[] identificador) throws Exception{
    try{
      // After this the identifier holder is always present, even when the array is empty, unlike
      // removeIdentificador which sets it to null when empty.
      if(prestacion.getIdentificador() != null){
           prestacion.getIdentificador().getValor().clear();
         }
      if(prestacion.getIdentificador() == null)
             prestacion.setIdentificador(new IdentificadorType());

      for(int i=0; i < identificador.length; i++){
         addIdentificador(identificador[i]);}
    }catch(LtException ex) {throw new LtException(ex.getMessage());}
  }

  /**
   * Devuelve el identificador de la  prestación
   * @return Identificador de la prestación
   * @throws Exception Si ocurre algún error de parseo 
   */
  public CCIdentificador[] getIdentificador() throws Exception{
    try{
        if(prestacion.getIdentificador() == null) {
            return null;
        }

        int cont = prestacion.getIdentificador().getValor().count();

        CCIdentificador[] identificadores = new CCIdentificador[cont];
        CCIdentificador identificador;

        for(int i=0; i < cont; i++){
            identificador = new CCIdentificador();
            identificador.setValor(prestacion.getIdentificador().getValor().getItem(i).getText());

            // The type is copied only when present, so the returned CCIdentificador can carry a
            // value with no type.
            if(prestacion.getIdentificador().getValor().getItem(i).isValidTipo())
                identificador.setTipo(prestacion.getIdentificador().getValor().getItem(i).
                                                        getTipo().toString());
            identificadores[i] = identificador;
          }

      return identificadores;
    }catch(Exception ex){throw new Exception(ex.getMessage());}
  }

    /**
     * Borra el identificador indicado de la prestación 
     * @param identificador Identificador de la prestación
     * @throws Exception Si ocurre algún error de parseo 
     */
  public void removeIdentificador(CCIdentificador identificador) 
                                                        throws Exception{
    try{
        int cont = prestacion.getIdentificador().getValor().count();

        for (int i =0; i < cont; i++) {
            // Matching uses the value text only, so the first entry with that text goes whatever
            // its type.
            if(identificador.getValor().equals(prestacion.getIdentificador().
                                                    getValor().getItem(i).getText())){
                prestacion.getIdentificador().getValor().remove(i);

                if(prestacion.getIdentificador().getValor().count() == 0)
                    prestacion.setIdentificador(null);
                break;
            }
        }
    }catch(Exception ex) {throw new Exception(ex.getMessage());}
  }


    /**
     * Permite escribir la valoración de la prestación
     * @param valoracion: Valoración de la prestación
     * @throws Exception Si ocurre algún error de parseo
     */
  public void setValoracion(int valoracion) throws Exception {
    try {
        // Going through the decimal string turns any int, negatives included, into an exact
        // BigInteger, for example -3 becomes BigInteger -3.
        prestacion.setValoracionPrestacion(new BigInteger(String.valueOf(valoracion)));
    }catch(Exception ex) {throw new Exception(ex.getMessage());}
  }

    /**
     * Devuelve la valoración asociada a la prestación
     * @return Valoración de la prestación
     * @throws Exception Si ocurre algún error de parseo
     */
  public int getValoracion() throws Exception {
    try {
      // An unset rating reads as 0, which cannot be told apart from an explicit 0.
      if(!prestacion.isValidValoracionPrestacion())
          return 0;
      return prestacion.getValoracionPrestacion().intValue();
    }catch(Exception ex) {throw new Exception(ex.getMessage());}
  }

  /**
   * Añade una relación de elementos evaluados asociados a la prestación
   * @param conjunto Conjunto de elementos evaluados
   * @throws Exception Si ocurre algún error de parseo
   */
  public void addConjuntoElemEval(CCConjuntoElemEval conjunto) 
                                                    throws Exception{
    try{
      ElementosEvaluados element = new ElementosEvaluados();

      // An unknown element type is rejected with an error, so no set is stored without
      // TipoElemento.
      if (TipoElementoNames().contains(conjunto.getTipoElemento())) {
          element.setTipoElemento(ElementosEvaluados_TipoElemento.
                                                fromString(conjunto.getTipoElemento()));
      } else {
          throw new Exception("Tipo de elemento no válido: " + conjunto.getTipoElemento());
      }

      element.setValoracionTipoElemento(new BigInteger(String.valueOf
                                                    (conjunto.getValoracion())));
      ElementoEvaluado elementoEvaluado;
      CCElementoEvaluado[] cElems;
      int cont = conjunto.getElementos().length;


      cElems = conjunto.getElementos();
      for(int i=0; i < cont; i++){
          elementoEvaluado = new ElementoEvaluado();
          elementoEvaluado.setIdElementoEvaluado(cElems[i].getIdElementoEvaluado());
          elementoEvaluado.setNivelCalidadObtenido(new BigInteger(String.
                                                  valueOf(cElems[i].getNivel())));
          element.getElementoEvaluado().add(elementoEvaluado);
      }
      // The set is appended, so calling this twice with the same set duplicates it.
      prestacion.getElementosEvaluados().add(element);

    }catch(Exception ex) {throw new Exception(ex.getMessage());}
  }

    /**
     * Permite asignar un conjunto de elementos evaluados a la prestación
     * @param elementos: Elementos a evaluar
     * @throws Exception Si ocurre algún error de parseo
     */
  public void setConjuntoElemEval(CCConjuntoElemEval[] elementos)
                                                          throws Exception{
    try{

      // Existing sets are cleared first, so this replaces rather than merges.
      if (prestacion.getElementosEvaluados() != null)
          prestacion.getElementosEvaluados().clear();

      for (int i = 0; i < elementos.length; i++) {
          addConjuntoElemEval(elementos[i]);
      }
    }catch(Exception ex) {throw new Exception(ex.getMessage());}
  }

    /**
     * Obtiene una lista de los elementos evaluados y sus valoraciones
     * @return Valoraciones de los elementos de la prestación
     * @throws Exception Si ocurre algún error de parseo
     */
  public CCConjuntoElemEval[] getConjuntosElemEval()throws Exception{
    try{
      int cont = prestacion.getElementosEvaluados().count();
      CCConjuntoElemEval[] conjuntosElemEval = new CCConjuntoElemEval[cont];

      for(int i=0; i < cont; i++){
        CCConjuntoElemEval conjuntoElem = new CCConjuntoElemEval();
        conjuntoElem.setTipoElemento(prestacion.
                getElementosEvaluados().getItem(i).getTipoElemento().toString());
        conjuntoElem.setValoracion(prestacion.getElementosEvaluados().getItem(i).
                                                getValoracionTipoElemento().intValue());


        // Levels come back through intValue, so values beyond the int range wrap instead of
        // failing.
        int cont2 = prestacion.getElementosEvaluados().getItem(i).
                                      getElementoEvaluado().count();


        for(int j=0; j < cont2; j++){
          CCElementoEvaluado elementoEvaluado = new CCElementoEvaluado();
          ElementoEvaluado elem;

          elem = prestacion.getElementosEvaluados().getItem(i).
                                      getElementoEvaluado().getItem(j);

          elementoEvaluado.setIdElementoEvaluado(elem.getIdElementoEvaluado());
          elementoEvaluado.setNivel(elem.getNivelCalidadObtenido().intValue());
          conjuntoElem.addElemento(elementoEvaluado);
        }

        // This first object is replaced at once by conjuntoElem on the next line.
        conjuntosElemEval[i] = new CCConjuntoElemEval();
        conjuntosElemEval[i] = conjuntoElem;
      }

      return conjuntosElemEval;

    }catch(Exception ex){throw new Exception(ex.getMessage());}
  }


    /**
     * Borra un elemento evaluado de los declarados en la prestación
     * @param elemento Elemento evaluado
     * @throws Exception Si ocurre algún error de parseo
     */
  public void removeElementoEvaluado(CCElementoEvaluado elemento) 
                                                    throws Exception{
    try{
      int cont = prestacion.getElementosEvaluados().count();

      for (int i = 0; i < cont; i++) {
         int cont2 = prestacion.getElementosEvaluados().getItem(i).
                                      getElementoEvaluado().count();

         for (int j = 0; j < cont2; j++) {
            String idElem = prestacion.getElementosEvaluados().getItem(i).
                                getElementoEvaluado().getItem(j).getIdElementoEvaluado();
            // Only the first element whose id matches, across all sets, is removed; an emptied set
            // is kept, unlike names and identifiers.
            if(idElem.equals(elemento.getIdElementoEvaluado())) {
                 prestacion.getElementosEvaluados().getItem(i).
                                    getElementoEvaluado().remove(j);
                 return;
            }
         }
      }

    }catch(Exception ex) {throw new Exception(ex.getMessage());}
  }

  
    /**
     * Obtiene la prestación definida
     * @return Prestación definida
     * @throws Exception: Si ocurre algún error de parseo
     */
  protected Prestacion getPrestacion() throws Exception{
     try{
       return prestacion;
    }catch(Exception ex){throw new Exception(ex.getMessage());}
  }

    /**
     * Permite escribir la prestación que va a crearse  
     * @param nPrestacion: Prestación a escribir
     * @throws Exception si ocurre algún error de parseo
     */
  protected void setPrestacion(Prestacion nPrestacion) throws Exception{
     try{
       prestacion = nPrestacion;
    }catch(Exception ex){throw new Exception(ex.getMessage());}
  }

    /**
     * Crea un array con todos los tipo de elementos
     * @return Tipo de elementos
     */
  static ArrayList TipoElementoNames(){
      // This list of type names is checked before fromString; it must be kept in step with the
      // enum by hand.
      ArrayList<String> valores = new ArrayList<>();

      valores.add(ElementosEvaluados_TipoElemento.Cubiertas.toString());
      valores.add(ElementosEvaluados_TipoElemento.EquipamientoBanyos.toString());
      valores.add(ElementosEvaluados_TipoElemento.EquipamientoCocinaLavadero.toString());
      valores.add(ElementosEvaluados_TipoElemento.Fachadas.toString());
      valores.add(ElementosEvaluados_TipoElemento.Forjados.toString());
      valores.add(ElementosEvaluados_TipoElemento.InstalacionCalefaccion.toString());
      valores.add(ElementosEvaluados_TipoElemento.InstalacionElectricidad.toString());
      valores.add(ElementosEvaluados_TipoElemento.InstalacionFontaneria.toString());
      valores.add(ElementosEvaluados_TipoElemento.InstalacionRefrigeracion.toString());
      valores.add(ElementosEvaluados_TipoElemento.InstalacionSaneamiento.toString());
      valores.add(ElementosEvaluados_TipoElemento.InstalacionTransporte.toString());
      valores.add(ElementosEvaluados_TipoElemento.InstalacionVentilacion.toString());
      valores.add(ElementosEvaluados_TipoElemento.Materiales.toString());
      valores.add(ElementosEvaluados_TipoElemento.Particiones.toString());
      valores.add(ElementosEvaluados_TipoElemento.RecintosEdificio.toString());
      valores.add(ElementosEvaluados_TipoElemento.RecintosVivienda.toString());

      return valores;
  }



}
