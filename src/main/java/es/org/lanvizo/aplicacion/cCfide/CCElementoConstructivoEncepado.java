package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ControlCalidad;
import FIDELib.ControlCalidad_NivelControl;
import FIDELib.DatosDescriptivosEncepado;
import FIDELib.DatosDescriptivosEncepado_ModeloCalculo;
import FIDELib.Descripcion;
import FIDELib.ElementoConstructivoEncepado;
import FIDELib.ElementoConstructivoTipoEncepado;
import FIDELib.EsfuerzosCalculo;
import FIDELib.EsfuerzosCalculo_Group;
import FIDELib.IElementoConstructivoType_OrientacionObjeto;
import FIDELib.IdentificadorType;
import FIDELib.ListaElementosConstructivos;
import FIDELib.LocalizacionObjeto;
import FIDELib.Nombre;
import FIDELib.ParametrosCalculoEncepado;
import FIDELib.TipoValorFloat;
import FIDELib.UnidadMedidaEnum;
import FIDELib.UnidadesMedidaType;
import FIDELib.ValorB;
import FIDELib.ValorB_Tipo;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Wraps the individual pile cap XML node (ElementoConstructivoEncepado). It refers to its type
 * element only through IdElementoConstructivoTipo, so the type data stays in the superclass and is
 * not copied here.
 */
public class CCElementoConstructivoEncepado extends CCElementoConstructivoTipoEncepado
    implements CCIElementoConstructivo {

  private ElementoConstructivoEncepado encepado;

  /**
   * Crea un nuevo elemento constructivo tipo encepado.
   */
  public CCElementoConstructivoEncepado() {
    // A failure is only printed. If the constructor fails, encepado can stay null, and getId
    // checks for that case.
    try {
      encepado = new ElementoConstructivoEncepado();
      // A UUID's text can start with a digit, and the "i" prefix makes the id start with a letter,
      // as an XML identifier must.
      encepado.setId("i" + UUID.randomUUID().toString());
      // This links the individual element to its type. The superclass constructor has already run,
      // so the type object and its id exist here.
      encepado.setIdElementoConstructivoTipo(getElementoConstructivoTipoEncepado().getId());
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Obtiene el identificador UUID del encepado.
   * @return el UUID del encepado
   * @throws Exception Si ocurre algún error
   */
  public String getId() throws Exception {
    try {
      // Returns null only when the constructor could not create the node.
      if (encepado == null) {
        return null;
      }
      return getElementoConstructivoEncepado().getId();
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }

  /* obtiene el elemento constructivo del encepado*/
  protected ElementoConstructivoEncepado getElementoConstructivoEncepado() {
    return encepado;
  }

  /**
   * Establece el xml del encepado
   * @param encepado el encepado a establecer
   */
  protected void setElementoConstructivoEncepado(ElementoConstructivoEncepado encepado) {
    this.encepado = encepado;
  }

  /**
   * Añade el nombre de un elemento constructivo
   *
   * @param nombre el nombre del elemento constructivo
   */
  public void addNombre(CCCadenaMulti nombre) {
    try {
      // All names live in item 0 of TipoCadenaMultiData. That item is created once, on the first
      // name, and every later reader uses getItem(0).
      if (encepado.getNombre() == null) {
        encepado.setNombre(new Nombre());
        encepado.getNombre().getTipoCadenaMultiData().add();
      }
      encepado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti()
          .add(nombre.getCadenaMulti());
      // Adds the same name to the type element as well. addNombreElemento changes only the
      // individual element.
      addNombreTipo(nombre);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Añade el nombre de un elemento constructivo en idioma es-ES
   *
   * @param nombre el nombre del elemento constructivo
   */
  public void addNombre(String nombre) {
    CCCadenaMulti nuevoNombre = new CCCadenaMulti();
    nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
    this.addNombre(nuevoNombre);
  }


  /**
   * Establece el nombre del elemento constructivo
   *
   * @param nombre el nombre del elemento constructivo
   */
  public void setNombre(CCCadenaMulti[] nombre) throws Exception {
    try {
      // Clearing first makes this a replacement rather than an append. An empty array leaves
      // Nombre null, so getNombre then returns an empty array.
      encepado.setNombre(null);
      for (int i = 0; i < nombre.length; i++) {
        // Each name is passed on whole, so it keeps its own language.
        addNombre(nombre[i]);
        setNombreTipo(nombre);
      }
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }


  /**
   * Añade el nombre del elemento en idioma es-ES.
   *
   * @param nombre el nombre del elemento constructivo individual
   */
  public void addNombreElemento(String nombre) {
    CCCadenaMulti nuevoNombre = new CCCadenaMulti();
    nuevoNombre.setCCCadenaMulti(nombre, "es-ES");
    addNombreElemento(nuevoNombre);
  }

  /**
   * Añade el nombre del elemento con idioma.
   *
   * @param nombre el nombre del elemento constructivo individual
   */
  public void addNombreElemento(CCCadenaMulti nombre) {
    try {
      if (encepado.getNombre() == null) {
        encepado.setNombre(new Nombre());
        encepado.getNombre().getTipoCadenaMultiData().add();
      }
      encepado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti()
          .add(nombre.getCadenaMulti());
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Establece el nombre del elemento constructivo.
   *
   * @param nombres el nombre del elemento constructivo
   */
  public void setNombreElemento(CCCadenaMulti[] nombres) throws Exception {
    try {
      encepado.setNombre(null);
      for (int i = 0; i < nombres.length; i++) {
        CCCadenaMulti cad = nombres[i];
        CCCadena _cadena = cad.getCCCadenaMulti();
        addNombreElemento(cad);
      }
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Función que devuelve el array de los nombres del elemento constructivo en sus distintos idiomas
   *
   * @return array de los valores de los nombres
   */
  public CCCadenaMulti[] getNombre() throws Exception {
    try {
      // With no names this returns an empty array, not null. getDescripcion returns null in the
      // same case.
      if (encepado.getNombre() == null) {
        return new CCCadenaMulti[0];
      }
      int cont = encepado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
      CCCadenaMulti[] cadenas = new CCCadenaMulti[cont];
      for (int i = 0; i < cont; i++) {
        cadenas[i] = new CCCadenaMulti();
        cadenas[i].setCadenaMulti(encepado.getNombre().getTipoCadenaMultiData().getItem(0)
            .getCadenaMulti().getItem(i));
      }
      return cadenas;
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());

    }
  }


  /**
   * Borra el nombre de un elemento constructivo con un determinado idioma
   *
   * @param _nombre el nombre del elemento constructivo a borrar
   * @throws Exception Si ocurre algún error
   */
  public void removeNombre(CCCadenaMulti _nombre) throws Exception {
    try {
      int cont = encepado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
      for (int i = 0; i < cont; i++) {
        CCCadenaMulti _cadena = new CCCadenaMulti();
        _cadena.setCadenaMulti(
            encepado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
        // A name matches only when both its text and its language are equal.
        if (_cadena.getNombre().equals(_nombre.getNombre()) && _cadena.getIdioma()
            .equals(_nombre.getIdioma())) {
          encepado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
          // When the last name is removed, Nombre becomes null again, so the next add rebuilds
          // item 0.
          if (encepado.getNombre().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count()
              == 0) {
            encepado.setNombre(null);
          }
          // Only the first match is removed. Returning at once also avoids using indexes that
          // shifted after remove(i).
          return;
        }
      }
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }


  /**
   * Añade un identificador de tipo "Otro" al elemento constructivo.
   *
   * @param valor el valor del identificador
   */
  public void addIdentificador(String valor) {
    try {
      if (encepado.getIdentificador() == null) {
        encepado.setIdentificador(new IdentificadorType());
      }
      ValorB nuevoValor = new ValorB();
      nuevoValor.setText(valor);
      // Identifiers added through this path always get the type Otro.
      nuevoValor.setTipo(ValorB_Tipo.Otro);
      encepado.getIdentificador().getValor().add(nuevoValor);
      // The identifier is mirrored on the type element, as addNombre does for names.
      this.addIdentificadorTipo("Otro", valor);
    } catch (LtInvalidValueException ex) {
      ex.printStackTrace();
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Añade un identificador al elemento constructivo.
   *
   * @param _identificador el identificador del elemento constructivo
   */
  public void addIdentificador(CCIdentificador _identificador) {
    try {
      if (encepado.getIdentificador() == null) {
        encepado.setIdentificador(new IdentificadorType());
      }
      // The CCIdentificador keeps its own tipo, or Otro when it has none.
      addIdentificadorElemento(_identificador);
      this.addIdentificadorTipo(_identificador.getTipo() != null ? _identificador.getTipo() : "Otro", _identificador.getValor());

    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }


  /**
   * Establece el identificador del elemento constructivo
   *
   * @param identificador el identificador del elemento constructivo
   */
  public void setIdentificador(CCIdentificador[] identificador) throws Exception {
    try {
      // A fresh container replaces the old identifiers. An empty array leaves an empty
      // IdentificadorType rather than null.
      encepado.setIdentificador(new IdentificadorType());
      for (int i = 0; i < identificador.length; i++) {
        addIdentificador(identificador[i]);
      }

    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Añade un identificador de tipo "Otro" al elemento.
   *
   * @param valor el valor del identificador
   */
  public void addIdentificadorElemento(String valor) {
    try {
      if (encepado.getIdentificador() == null) {
        encepado.setIdentificador(new IdentificadorType());
      }
      ValorB nuevoValor = new ValorB();
      nuevoValor.setText(valor);
      nuevoValor.setTipo(ValorB_Tipo.Otro);
      encepado.getIdentificador().getValor().add(nuevoValor);
      CCIdentificador[] identificador = new CCIdentificador[1];
      identificador[0] = new CCIdentificador();
      identificador[0].setValor(valor);
      identificador[0].setTipo("Otro");
    } catch (LtInvalidValueException ex) {
      ex.printStackTrace();
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Añade un identificador al elemento constructivo individual.
   *
   * @param _identificador el identificador del elemento constructivo individual
   */
  public void addIdentificadorElemento(CCIdentificador _identificador) {
    try {
      if (encepado.getIdentificador() == null) {
        encepado.setIdentificador(new IdentificadorType());
      }
      ValorB nuevoValor = new ValorB();
      nuevoValor.setText(_identificador.getValor());
      nuevoValor.setTipo(_identificador.getTipo() != null ? ValorB_Tipo.fromString(_identificador.getTipo()) : ValorB_Tipo.Otro);
      encepado.getIdentificador().getValor().add(nuevoValor);

    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Establece el identificador del elemento constructivo.
   *
   * @param identificador el identificador del elemento constructivo
   */
  public void setIdentificadorElemento(CCIdentificador[] identificador) throws Exception {
    try {
      // The container is emptied and reused, not replaced. Unlike setIdentificador, nothing is
      // mirrored on the type element.
      if (encepado.getIdentificador() != null) {
        encepado.getIdentificador().getValor().clear();
      }
      if (encepado.getIdentificador() == null) {
        encepado.setIdentificador(new IdentificadorType());
      }
      for (int i = 0; i < identificador.length; i++) {
        addIdentificadorElemento(identificador[i]);
      }
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Función que devuelve el array de los identificadores del elemento constructivo
   *
   * @return array de los valores de los identificadores
   */
  public CCIdentificador[] getIdentificador() throws Exception {
    try {
      if (encepado.getIdentificador() == null) {
        return new CCIdentificador[0];
      }
      int cont = encepado.getIdentificador().getValor().count();
      CCIdentificador[] identificadores = new CCIdentificador[cont];
      for (int i = 0; i < cont; i++) {
        identificadores[i] = new CCIdentificador();
        // The tipo is copied only when the XML holds one. Otherwise the CCIdentificador keeps its
        // default tipo.
        if (encepado.getIdentificador().getValor().getItem(i).isValidTipo()) {
          identificadores[i].setTipo(encepado.getIdentificador().getValor().getItem(i).getTipo().toString());
        }
        identificadores[i].setValor(encepado.getIdentificador().getValor().getItem(i).getText());
      }
      return identificadores;
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());

    }
  }

  /**
   * Borra el identificador. Si es el último, pone el identificador a null
   *
   * @param _identificador el identificador a borrar
   * @throws Exception
   */
  public void removeIdentificador(CCIdentificador _identificador) throws Exception {
    try {

      int cont = encepado.getIdentificador().getValor().count();

      for (int i = 0; i < cont; i++) {

        // Matching is by value only, ignoring tipo, and only the first match is removed. Removing
        // the last value sets Identificador to null.
        if (_identificador.getValor().equals(encepado.getIdentificador().getValor().getItem(i).getText())) {

          encepado.getIdentificador().getValor().remove(i);
          if (encepado.getIdentificador().getValor().count() == 0) {
            encepado.setIdentificador(null);
          }
          return;
        }
      }
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }


  /**
   * Añade la descripcion del elemento constructivo
   *
   * @param descripcion la descripción del elemento constructivo
   */
  public void addDescripcion(CCCadenaMulti descripcion) {
    try {
      if (descripcion != null) {
        // The text is stored in its own language.
        if (encepado.getDescripcion() == null) {
          encepado.setDescripcion(new Descripcion());
        }
        if (encepado.getDescripcion().getTipoCadenaMultiData().count() == 0) {
          encepado.getDescripcion().getTipoCadenaMultiData().add();
        }
        encepado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti()
            .add(descripcion.getCadenaMulti());
      }
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Añade la descripcion del elemento constructivo en idioma es-ES
   *
   * @param descripcion la descripción del elemento constructivo
   */
  public void addDescripcion(String descripcion) {
    try {
      if (encepado.getDescripcion() == null) {
        encepado.setDescripcion(new Descripcion());
      }
      CCCadenaMulti cadena = new CCCadenaMulti();

      cadena.setCCCadenaMulti(descripcion, "es-ES");
      if (encepado.getDescripcion().getTipoCadenaMultiData().count() == 0) {
        encepado.getDescripcion().getTipoCadenaMultiData().add();
      }
      // Texts are read back from item 0 by getDescripcion and removeDescripcion, so they are
      // written there.
      encepado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti()
          .add(cadena.getCadenaMulti());
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }


  /**
   * Establece la descripción del elemento constructivo como un array de su descripción en
   * distintos idiomas
   *
   * @param descripcion array de la descripción del elemento constructivo en distintos idiomas
   * @throws Exception
   */
  public void setDescripcion(CCCadenaMulti[] descripcion) throws Exception {
    try {
      // A null array removes the description node. An empty array leaves an empty Descripcion
      // node, which getDescripcion reads as null.
      if (descripcion != null) {
        if (encepado.getDescripcion() == null) {
          encepado.setDescripcion(new Descripcion());
        }
        if (encepado.getDescripcion() != null) {
          encepado.getDescripcion().getTipoCadenaMultiData().clear();
        }
        for (int i = 0; i < descripcion.length; i++) {
          addDescripcion(descripcion[i]);

        }

      } else {
        encepado.setDescripcion(null);
      }
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Función que devuelve el array de la descripción del elemento constructivo en sus distintos
   * idiomas
   *
   * @return array de las descripciones
   */
  public CCCadenaMulti[] getDescripcion() throws Exception {
    try {
      // Null means that no description exists, unlike getNombre, which returns an empty array.
      if (encepado.getDescripcion() == null || encepado.getDescripcion().getTipoCadenaMultiData().count() == 0) {
        return null;
      }
      CCCadenaMulti[] cadenas;
      int cont = encepado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
      cadenas = new CCCadenaMulti[cont];
      for (int i = 0; i < cont; i++) {
        cadenas[i] = new CCCadenaMulti();
        cadenas[i].setCadenaMulti(encepado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
      }
      return cadenas;
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Elimina la descripcion de un elemento constructivo con un determinado idioma
   *
   * @param _descripcion la descripción de un elemento constructivo con un determinado idioma
   * @throws Exception Si ocurre algún error
   */
  public void removeDescripcion(CCCadenaMulti _descripcion) throws Exception {
    try {
      int cont = encepado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count();
      for (int i = 0; i < cont; i++) {
        CCCadenaMulti _cadena = new CCCadenaMulti();
        _cadena.setCadenaMulti(encepado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().getItem(i));
        // A description matches only when both its text and its language are equal. Only the first
        // match is removed, and removing the last one sets Descripcion to null.
        if (_cadena.getNombre().equals(_descripcion.getNombre()) && _cadena.getIdioma().equals(_descripcion.getIdioma())) {
          encepado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().remove(i);
          if (encepado.getDescripcion().getTipoCadenaMultiData().getItem(0).getCadenaMulti().count() == 0) {

            encepado.setDescripcion(null);
          }
          return;
        }
      }

    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Añade la localización del elemento constructivo.
   *
   * @param localizacion la localización del elemento constructivo
   */
  public void setLocalizacionObjeto(CCLocalizacionObjeto localizacion) {
    try {
      // The empty node created here is overwritten at once by the argument's node.
      if (encepado.getLocalizacionObjeto() == null) {
        encepado.setLocalizacionObjeto(new LocalizacionObjeto());
      }
      encepado.setLocalizacionObjeto(localizacion.getLocalizacion());
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Añade la localización del elemento constructivo.
   *
   * @param ejeLocal el eje donde está situado el objeto localizado
   * @param relativoA la localización donde está referenciado el objeto localizado
   */
  public void setLocalizacionObjeto(CCEjeCoordenadas ejeLocal, CCLocalizacionObjeto relativoA) {
    try {
      if (encepado.getLocalizacionObjeto() == null) {
        encepado.setLocalizacionObjeto(new LocalizacionObjeto());
      }

      CCLocalizacionObjeto localizacion = new CCLocalizacionObjeto();
      localizacion.setSistCoordLocal(ejeLocal);
      localizacion.setRelativoA(relativoA);
      // The new localization replaces any earlier one completely, including its fields that are
      // not set here.
      encepado.setLocalizacionObjeto(localizacion.getLocalizacion());
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Función que devuelve la localización del elemento constructivo
   *
   * @return la localización del elemento constructivo
   */
  public CCLocalizacionObjeto getLocalizacionObjeto() throws Exception {
    try {
      CCLocalizacionObjeto localizacion;
      if (encepado.getLocalizacionObjeto() == null) {
        return (null);
      } else {
        localizacion = new CCLocalizacionObjeto();
        localizacion.setLocalizacion(encepado.getLocalizacionObjeto());
        return localizacion;
      }
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Añade la orientación del elemento constructivo. La orientación es el punto cardinal hacia dónde
   * se orienta el elemento constructivo
   *
   * @param orientacion la orientación del elemento constructivo
   */
  public void setOrientacionObjeto(String orientacion) throws Exception {
    try {

      // Only the names listed in OrientacionNames are accepted. An invalid value is reported to the
      // caller as an exception.
      if (!OrientacionNames().contains(orientacion)) {
        throw new Exception("El valor de la orientación es incorrecto");
      } else {
        encepado.setOrientacionObjeto(IElementoConstructivoType_OrientacionObjeto.fromString(orientacion));
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Obtiene la orientación del elemento constructivo
   *
   * @return la orientación del elemento constructivo
   */
  public String getOrientacionObjeto() throws LtException {
    try {
      // Returns null when no orientation has been set.
      if (!encepado.isValidOrientacionObjeto()) {
        return null;
      }

      return encepado.getOrientacionObjeto().toString();
    } catch (LtException ex) {
      throw new LtException(ex.getMessage());
    }
  }


  /**
   * Establece el control de calidad del elemento
   * 
   * @param coefSeguridad Coeficiente de seguridad
   * @param nivelControl Nivel de confianza de los materiales (normal,intenso y reducido)
   * @param necesidadControl Necesidad de control
   */
  public void setControlCalidad(float coefSeguridad, String nivelControl, boolean necesidadControl) {
    try {
      // The ControlCalidad node is created before the three setters that follow, although each of
      // them also creates it when it is missing.
      if (encepado.getControlCalidad() == null) {
        encepado.setControlCalidad(new ControlCalidad());
      }
      setCoeficienteSeguridad(coefSeguridad);
      setNivelControl(nivelControl);
      setNecesidadControl(necesidadControl);

    } catch (LtException ex) {
      ex.printStackTrace();
    }

  }

  /** Establece el coeficiente de seguridad necesario para cálculos del elemento constructivo
   * 
   * @param coeficiente Valor del coeficiente a establecer
   */
  public void setCoeficienteSeguridad(float coeficiente) {
    try {
      if (encepado.getControlCalidad() == null) {
        encepado.setControlCalidad(new ControlCalidad());
      }
      encepado.getControlCalidad().setCoeficienteSeguridad(coeficiente);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Función que devuelve el coeficiente de seguridad para el cálculo
   *
   * @return el coeficiente de seguridad
   */
  public float getCoeficienteSeguridad() throws Exception {
    try {
      if (encepado.getControlCalidad() == null) {
        // NaN marks "not set" both when the node is absent and when the coefficient is absent.
        // Callers must test with Float.isNaN, because NaN never equals itself.
        return Float.NaN;
      }
      if (!encepado.getControlCalidad().isValidCoeficienteSeguridad()) {
        return Float.NaN;
      }
      return encepado.getControlCalidad().getCoeficienteSeguridad();
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }

  }

  /** Establece el nivel de confianza de los materiales
   * 
   * @param nivel el nivel de control
   */
  public void setNivelControl(String nivel) {
    try {
      if (encepado.getControlCalidad() == null) {
        encepado.setControlCalidad(new ControlCalidad());
      }

      encepado.getControlCalidad().setNivelControl(ControlCalidad_NivelControl.fromString(nivel));
    } catch (LtInvalidValueException ex) {
      ex.printStackTrace();
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Función que devuelve el nivel de control asignado
   *
   * @return el nivel de control asignado
   */
  public String getNivelControl() {
    String nivel = null;
    // Returns null both when there is no control node and when the level is not set.
    if (encepado.getControlCalidad() == null) {
      return null;
    }
    try {
      if (encepado.getControlCalidad().isValidNivelControl()) {
        nivel = encepado.getControlCalidad().getNivelControl().toString();
        return nivel;
      }
      return null;
    } catch (LtException ex) {
      ex.printStackTrace();
    }
    return null;
  }

  /** Establece la necesidad de control del elemento
   *
   * @param necesidad la necesidad de control
   */
  public void setNecesidadControl(boolean necesidad) {
    try {
      if (encepado.getControlCalidad() == null) {
        encepado.setControlCalidad(new ControlCalidad());
      }

      encepado.getControlCalidad().setNecesidadControl(necesidad);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Función que devuelve si se requiere control o no
   *
   * @return Si se requiere control o no
   */
  public boolean getNecesidadControl() {
    // Returns false both when there is no control node and when the flag is unset, so "not set"
    // and "false" look the same to callers.
    if (encepado.getControlCalidad() == null) {
      return false;
    }
    if (!encepado.getControlCalidad().isValidNecesidadControl()) {
      return false;
    }
    try {
      return encepado.getControlCalidad().getNecesidadControl();
    } catch (Exception ex) {
      ex.printStackTrace();
      return false;
    }
  }


  //ListaElementosConstructivos
  /**
   * Añade un elemento constructivo a la lista del encepado
   *
   * @param elemento el elemento constructivo a añadir
   */
  public void addElementoConstructivo(CCIElementoConstructivo elemento) throws Exception {
    // Only the id of the element is stored, never the object. Duplicates are not checked, so
    // adding the same element twice stores its id twice.
    if (encepado.getListaElementosConstructivos() == null) {
      encepado.setListaElementosConstructivos(new ListaElementosConstructivos());
    }
    String id = CCFicheroFide.getIdElementoConstructivo(elemento);
    encepado.getListaElementosConstructivos().getIdElementoConstructivo().add(id);
  }

  /**
   * Establece la lista de elementos de la cimentación
   *
   * @param listaElem los elementos que componen la cimentación
   */
  public void setListaElementosConstructivos(CCIElementoConstructivo[] listaElem) throws Exception {
    // An existing list is emptied but kept. A null or empty argument therefore leaves an empty
    // list rather than null.
    if (encepado.getListaElementosConstructivos() != null) {
      encepado.getListaElementosConstructivos().getIdElementoConstructivo().clear();
    }
    if (listaElem != null) {
      for (int i = 0; i < listaElem.length; i++) {
        addElementoConstructivo(listaElem[i]);
      }
    }
  }

  /**
   * Función que devuelve los elementos constructivos incluidos en la cimentación
   *
   * @return un array de los elementos constructivos que componen la cimentación
   */
  public CCIElementoConstructivo[] getListaElementosConstructivos() throws Exception {
    try {
      CCIElementoConstructivo[] elementos;
      // Returns null when there is no list. Otherwise the stored ids are resolved back into
      // objects through CCFicheroFide, so the elements must be registered there.
      if (encepado.getListaElementosConstructivos()== null) {
        return null;
      }
      int cont = encepado.getListaElementosConstructivos().getIdElementoConstructivo().count();
      ArrayList<String> elems = new ArrayList();
      for (int i=0; i<cont; i++){
        String id = encepado.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i);
        elems.add(id);
      }
      String [] ids = (String[])elems.toArray(new String[0]);
      elementos = CCFicheroFide.buscaListaElementosConstructivos(ids);
      return (elementos);
    } catch (Exception ex) {
      throw new Exception(ex.getMessage());
    }
  }

  /**
   * Elimina un elemento constructivo de la lista de los elementos constructivos incluidos
   *
   * @param elemento el elemento a eliminar
   */
  public void removeElementoConstructivo(CCIElementoConstructivo elemento) throws Exception {
      // Removes the first entry with the element's id. When the last entry is removed, the list
      // node becomes null.
      int cont = encepado.getListaElementosConstructivos().getIdElementoConstructivo().count();
      for (int i = 0; i < cont; i++) {
        if (CCFicheroFide.getIdElementoConstructivo(elemento).equals(encepado.getListaElementosConstructivos().getIdElementoConstructivo().getItem(i))){
          encepado.getListaElementosConstructivos().getIdElementoConstructivo().remove(i);
          if (encepado.getListaElementosConstructivos().getIdElementoConstructivo().count() ==0){
            encepado.setListaElementosConstructivos(null);
          }
          return;
        }
      }
    }

  /**
   * Añade una fuerza a los esfuerzos de cálculo del elemento constructivo tipo encepado.
   *
   * @param fuerza la fuerza a añadir
   */
  public void addFuerza(CCFuerza fuerza) throws LtException {
    if (encepado.getParametrosCalculoEncepado() == null){
      encepado.setParametrosCalculoEncepado(new ParametrosCalculoEncepado());
    }
    if (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo()==null){
      encepado.getParametrosCalculoEncepado().setEsfuerzosCalculo(new EsfuerzosCalculo());
    }
    // Each force gets its own group, so a group holds either forces or moments. getFuerzas and
    // getMomentos rely on this when they skip groups by null checks.
    EsfuerzosCalculo_Group esfuerzos = new EsfuerzosCalculo_Group();
    esfuerzos.setFuerzas(fuerza.getFuerza());
    encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(esfuerzos);
  }

  /**
   * Establece las fuerzas del elemento constructivo
   *
   * @param fuerzas las fuerzas a añadir
   */
  public void setFuerzas(CCFuerza[] fuerzas) throws LtException {
    // Only the forces are removed. The groups stay, so moments in other groups are kept and groups
    // emptied here remain as empty groups.
    borrarFuerzas();

    // A null array only clears the forces and creates no nodes.
    if (fuerzas!=null){
      if (encepado.getParametrosCalculoEncepado() == null){
        encepado.setParametrosCalculoEncepado(new ParametrosCalculoEncepado());
      }
      if (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo()==null){
        encepado.getParametrosCalculoEncepado().setEsfuerzosCalculo(new EsfuerzosCalculo());
      }
      for (int i=0; i<fuerzas.length; i++){
        addFuerza(fuerzas[i]);
      }
    }
  }

  /**
   * Borra las fuerzas de todos los grupos de esfuerzos de cálculo
   *
   */
  protected void borrarFuerzas() throws LtException {
    // The groups are not removed, so the group count stays the same and borrarMomentos can still
    // find moment groups.
    if ((encepado.getParametrosCalculoEncepado()!= null)
        && (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo()!= null)
        && (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0)){
        int cont = encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
        for (int i=0; i<cont; i++){
           if (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas()!=null){
              encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setFuerzas(null);
          }
        }
    }
  }

  /**
   * Obtiene las fuerzas que soporta el elemento constructivo
   *
   */
  public CCFuerza[] getFuerzas() {
    // Returns null when there are no calculation parameters or no load node. It returns an empty
    // array when groups exist but none holds forces.
    if (encepado.getParametrosCalculoEncepado() == null){
      return null;
    }
    if (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo() == null){
      return null;
    }
    int cont = encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
    ArrayList<CCFuerza> listFuerzas = new ArrayList();
    for (int i=0; i<cont; i++){
      // Groups without forces, such as moment groups or groups emptied by borrarFuerzas, are
      // skipped.
      if (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas() != null){
        CCFuerza fuerza = new CCFuerza();
        fuerza.setFuerza(encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getFuerzas());
        listFuerzas.add(fuerza);
      }
    }

    return (CCFuerza[])listFuerzas.toArray(new CCFuerza[0]);
  }

  /**
   * Añade un momento a los esfuerzos de cálculo del elemento constructivo tipo encepado.
   *
   * @param momento el momento a añadir
   */
  public void addMomento(CCMomento momento) throws LtException {
    if (encepado.getParametrosCalculoEncepado()==null){
      encepado.setParametrosCalculoEncepado(new ParametrosCalculoEncepado());
    }
    if (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo()==null){
      encepado.getParametrosCalculoEncepado().setEsfuerzosCalculo(new EsfuerzosCalculo());
    }
    EsfuerzosCalculo_Group esfuerzo = new EsfuerzosCalculo_Group();
    esfuerzo.setMomentos(momento.getMomento());
    encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().add(esfuerzo);
  }

  /**
   * Establece los momentos del elemento constructivo
   *
   * @param momentos los momentos a añadir
   */
  public void setMomentos(CCMomento[] momentos) throws LtException {
    // Unlike setFuerzas, the containers are created even when momentos is null.
    borrarMomentos();
    if (encepado.getParametrosCalculoEncepado()==null){

      encepado.setParametrosCalculoEncepado(new ParametrosCalculoEncepado());
    }
    if (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo() == null){
      encepado.getParametrosCalculoEncepado().setEsfuerzosCalculo(new EsfuerzosCalculo());
    }
    if (momentos != null) {
      for (int i=0; i<momentos.length; i++){
        addMomento(momentos[i]);
      }
    }
  }

  /**
   * Borra los momentos de todos los grupos de esfuerzos de cálculo
   *
   */
  protected void borrarMomentos() throws LtException {
    if ((encepado.getParametrosCalculoEncepado()!= null)
        && (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo()!= null)
        && (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count() != 0)){
        int cont = encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
        for (int i=0; i<cont; i++){
           if (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos()!=null){
              encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).setMomentos(null);
          }
        }
    }
  }

  /**
   * Obtiene los momentos que soporta el elemento constructivo
   *
   */
    public CCMomento[] getMomentos() {
    // Returns null when either parent node is missing. It returns an empty array when no group
    // holds moments.
    if (encepado.getParametrosCalculoEncepado() == null){
      return null;
    }
    if (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo() == null){
      return null;
    }
     int cont = encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().count();
     ArrayList<CCMomento> listMomentos = new ArrayList ();
      for (int i=0; i<cont; i++){
        if (encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos() != null){
          CCMomento momento = new CCMomento();
          momento.setMomento(encepado.getParametrosCalculoEncepado().getEsfuerzosCalculo().getEsfuerzosCalculo_Group().getItem(i).getMomentos());
          listMomentos.add(momento);
        }
      }
    return (CCMomento[])listMomentos.toArray(new CCMomento[0]);

  }



  /** Se establecen las limitaciones por diseño del elemento
   *
   * @param valor Valor de la limitacion
   * @param unidad Codigo de la unidad de medida utilizada
   */
  public void setLimitacionesDisenyo(float valor, String unidad) throws LtException {
    // The intermediate nodes are created on demand, so this can be called on a new element.
    if (encepado.getDatosDescriptivosEncepado() == null){
      encepado.setDatosDescriptivosEncepado(new DatosDescriptivosEncepado());
    }
    if (encepado.getDatosDescriptivosEncepado().getLimitacionesPorDisenyo()==null){
      encepado.getDatosDescriptivosEncepado().setLimitacionesPorDisenyo(new TipoValorFloat());
    }
    encepado.getDatosDescriptivosEncepado().getLimitacionesPorDisenyo().setFloat(valor);
    // A null unit keeps whatever unit was stored before, and only the value changes.
    if (unidad != null){
      if (encepado.getDatosDescriptivosEncepado().getLimitacionesPorDisenyo().getUnidad()==null){
        encepado.getDatosDescriptivosEncepado().getLimitacionesPorDisenyo().setUnidad(new UnidadesMedidaType());
      }
      encepado.getDatosDescriptivosEncepado().getLimitacionesPorDisenyo().getUnidad().setCodigoUnidadMedida(UnidadMedidaEnum.fromString(unidad));
    }
  }

  /** Obtiene la limitaciones por diseño del elemento
   *
   */
  public CCTipoValorFloat getLimitacionesDisenyo() throws LtException {
    if (encepado.getDatosDescriptivosEncepado() ==null){
      return null;
    }
    if (encepado.getDatosDescriptivosEncepado().getLimitacionesPorDisenyo()== null){
      return null;
    }
    CCTipoValorFloat valor = new CCTipoValorFloat();
    valor.setValor(encepado.getDatosDescriptivosEncepado().getLimitacionesPorDisenyo().getFloat());

    // The unit code is copied only when a unit node exists. Otherwise the returned value has no
    // unit.
    if (encepado.getDatosDescriptivosEncepado().getLimitacionesPorDisenyo().getUnidad()!=null){
      valor.setCodigoUnidad(encepado.getDatosDescriptivosEncepado().getLimitacionesPorDisenyo().getUnidad().getCodigoUnidadMedida().toString());
    }
    return valor;
  }

  /** Se establece el modelo de cálculo del elemento
   * @param modelo Modelo del elemento: Rigido o Flexible
   */
  public void setModeloCalculo(String modelo) throws LtException {
    if (encepado.getDatosDescriptivosEncepado() == null){
      encepado.setDatosDescriptivosEncepado(new DatosDescriptivosEncepado());
    }
    if (modelo != null) {
      // A name outside ModeloCalculoNames is ignored and the previous model is kept. Only null
      // clears the model.
      if (ModeloCalculoNames().contains(modelo)) {
        encepado.getDatosDescriptivosEncepado().setModeloCalculo(DatosDescriptivosEncepado_ModeloCalculo.fromString(modelo));
      }
    }
    else {
      encepado.getDatosDescriptivosEncepado().setModeloCalculo(null);
    }
  }

  /** Obtiene el modelo de cálculo del elemento
   *  @return Modelo Flexible o Rigido
   */
  public String getModeloCalculo() throws LtException {
    if (encepado.getDatosDescriptivosEncepado()==null){
      return null;
    }
    if(encepado.getDatosDescriptivosEncepado().getModeloCalculo()==null){
      return null;
    }
    // Returns null unless the stored model is valid.
    if(encepado.getDatosDescriptivosEncepado().isValidModeloCalculo()){
      return encepado.getDatosDescriptivosEncepado().getModeloCalculo().toString();
    }
    return null;
  }

  /** Asocia el encepado a un elemento constructivo tipo encepado ya existente en el objeto ccficherofide, que se identifica con su nombre.
   *
   * @param nombre El nombre del encepado existente
   * @throws Exception
   */
  public void setElementoConstructivoExists(String nombre) throws Exception {
    // The search comes first. If it fails, the local type and the reference are left unchanged,
    // and the thrown exception names the missing element and keeps the cause.
    String idExistente;
    try {
      ElementoConstructivoTipoEncepado encepadoExistente = CCFicheroFide.buscaElementoConstructivoTipoEncepado(nombre);
      idExistente = encepadoExistente.getId();
    } catch (Exception ex) {
      throw new Exception("No existe el elemento constructivo '" + nombre + "'", ex);
    }
    borrarElementoConstructivoTipoEncepado();
    encepado.setIdElementoConstructivoTipo("");
    encepado.setIdElementoConstructivoTipo(idExistente);
  }

  /** Establece el elemento constructivo tipo encepado de otro ya existente: copia la referencia, no copia el objeto.
   * El objeto ha de estar cargado en el fideFichero.
   *
   * @param nombre El nombre del elemento constructivo tipo encepado existente
   */
  public void setEncepadoExistente(String nombre) throws Exception {
    // Only the reference id changes. The local type object is not deleted, unlike in
    // setElementoConstructivoExists.
    ElementoConstructivoTipoEncepado elemExist = CCFicheroFide.buscaElementoConstructivoTipoEncepado(nombre);
    if (elemExist != null) {
      encepado.setIdElementoConstructivoTipo(elemExist.getId());
    } else {
      throw new Exception("El elemento constructivo: " + nombre + " no existe");
    }
  }

  /**
   * These are the string forms of the orientation values, used to check input before fromString is
   * called.
   */
  static ArrayList OrientacionNames() {
    ArrayList valores = new ArrayList();
    valores.add(IElementoConstructivoType_OrientacionObjeto.E.toString());
    valores.add(IElementoConstructivoType_OrientacionObjeto.N.toString());
    valores.add(IElementoConstructivoType_OrientacionObjeto.NE.toString());
    valores.add(IElementoConstructivoType_OrientacionObjeto.NO.toString());
    valores.add(IElementoConstructivoType_OrientacionObjeto.O.toString());
    valores.add(IElementoConstructivoType_OrientacionObjeto.S.toString());
    valores.add(IElementoConstructivoType_OrientacionObjeto.SE.toString());
    valores.add(IElementoConstructivoType_OrientacionObjeto.SO.toString());
    valores.add(IElementoConstructivoType_OrientacionObjeto.Nodefinido.toString());
    return valores;
  }

  /**
   * These are the only accepted model names. setModeloCalculo ignores any other text.
   */
  static ArrayList ModeloCalculoNames(){
    ArrayList valores = new ArrayList();
    valores.add(DatosDescriptivosEncepado_ModeloCalculo.Flexible.toString());
    valores.add(DatosDescriptivosEncepado_ModeloCalculo.Rigido.toString());
    return valores;
  }

}
