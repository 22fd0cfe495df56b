package es.org.lanvizo.aplicacion.cCfide;
import FIDELib.ColeccionElementosInstalacionTipo;
import FIDELib.ColeccionTiposEquipos;
import FIDELib.ElementoTipoControladorElectricoTiempo;
import FIDELib.ElementoTipoDispositivoConmutacion;
import FIDELib.ElementoTipoDispositivoProteccion;
import FIDELib.ElementoTipoElectrodomestico;
import FIDELib.ElementoTipoEnfriadorEvaporativo;
import FIDELib.ElementoTipoEquipoUnitarioFrio;
import FIDELib.ElementoTipoFanCoil;
import FIDELib.ElementoTipoFiltro;
import FIDELib.ElementoTipoGeneradorElectrico;
import FIDELib.ElementoTipoLampara;
import FIDELib.ElementoTipoMaquinaAbsorcionFrio;
import FIDELib.ElementoTipoMedidorFlujo;
import FIDELib.ElementoTipoMotorCombustionInterna;
import FIDELib.ElementoTipoMotorElectrico;
import FIDELib.ElementoTipoRadiador;
import FIDELib.ElementoTipoRefrigerador;
import FIDELib.ElementoTipoReguladorTiro;
import FIDELib.ElementoTipoSalida;
import FIDELib.ElementoTipoSilenciador;
import FIDELib.ElementoTipoTerminalAire;
import FIDELib.ElementoTipoTerminalAntiIncendios;
import FIDELib.ElementoTipoTerminalGas;
import FIDELib.ElementoTipoTerminalGrifo;
import FIDELib.EquipoTipoType;
import FIDELib.FicheroFIDE;
import FIDELib.SubGrpElementoInstalacionTipo;
import FIDELib.SubGrpElementoTipoControladorFlujo;
import FIDELib.SubGrpElementoTipoConversorEnergia;
import FIDELib.SubGrpElementoTipoTerminalFlujo;
import FIDELib.SubGrpElementoTipoTratamientoFlujo;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

/**
 * Adds installation-type elements and equipment types to the shared FIDE file,
 * creating the containers when they are missing.
 */
public class CCFicheroFide {

  /**
   * Shared by every method here and never assigned in this class, so it must be set before any add
   * call; while it is null, each method fails with a NullPointerException that the LtException
   * handlers do not catch.
   */
  private static FicheroFIDE fichero;

  /**
   * Files a time controller under the flow-controller sub-group, through that sub-group's general
   * controller setter rather than a setter named for this type.
   */
  static void addTipoControladorElectrico(ElementoTipoControladorElectricoTiempo elemento ) {
    try {
      // The collection is created only when absent, so the first add of any element type creates
      // it and later adds, of any type, append to that same collection.
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      // Each call wraps the element in its own new sub-group, so adding the same element twice
      // gives two separate entries; nothing here checks for duplicates.
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      // The sub-group must be set before the element, because the next line reads it back through
      // the getter to place the element inside it.
      subGrupoTipo.setSubGrpElementoTipoControladorFlujo(new SubGrpElementoTipoControladorFlujo());
      subGrupoTipo.getSubGrpElementoTipoControladorFlujo().setElementoTipoControladorFlujo(elemento);
      // Appending is the last step, so if an earlier step throws LtException nothing is added,
      // although the collection created above remains.
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      // The failure is only printed, so the caller gets no signal that the element was not added.
      ex.printStackTrace();
    }

  }

  /**
   * Files a switching device under the flow-controller sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoDispositivoConmutacion(ElementoTipoDispositivoConmutacion elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoControladorFlujo(new SubGrpElementoTipoControladorFlujo());
      subGrupoTipo.getSubGrpElementoTipoControladorFlujo().setElementoTipoDispositivoConmutacion(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a protection device under the flow-controller sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoDispositivoProteccion(ElementoTipoDispositivoProteccion elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoControladorFlujo(new SubGrpElementoTipoControladorFlujo());
      subGrupoTipo.getSubGrpElementoTipoControladorFlujo().setElementoTipoDispositivoProteccion(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files an appliance under the terminal-flow sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoElectrodomestico(ElementoTipoElectrodomestico elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
      subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoElectrodomestico(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files an evaporative cooler under the energy-converter sub-group, in a new entry appended to
   * the installation-type collection.
   */
  static void addTipoEnfriadorEvaporativo(ElementoTipoEnfriadorEvaporativo elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
      subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoEnfriadorEvaporativo(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Equipment types go into their own collection, with no sub-group wrapper, unlike the element
   * types in the other methods.
   */
  static void addTipoEquipo(EquipoTipoType elemento) {
    try {
      // The equipment-type collection is created only on first use, so later calls append to the
      // same list.
      if (fichero.getColeccionTiposEquipos() == null) fichero.setColeccionTiposEquipos(new ColeccionTiposEquipos());
      // Each call appends, so adding the same type twice stores it twice; nothing here checks for
      // duplicates.
      fichero.getColeccionTiposEquipos().getEquipoTipo().add(elemento);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a cooling-only unitary unit under the energy-converter sub-group; the name does not
   * follow the addTipo pattern of the other methods.
   */
  static void addEquipoSoloFrio(ElementoTipoEquipoUnitarioFrio tipoEquipo) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
      subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoEquipoUnitarioFrio(tipoEquipo);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a fan coil under the energy-converter sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoFanCoil(ElementoTipoFanCoil elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
      subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoFanCoil(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a filter under the flow-treatment sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoFiltro(ElementoTipoFiltro elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoTratamientoFlujo(new SubGrpElementoTipoTratamientoFlujo());
      subGrupoTipo.getSubGrpElementoTipoTratamientoFlujo().setElementoTipoFiltro(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files an electric generator under the energy-converter sub-group, in a new entry appended to
   * the installation-type collection.
   */
  static void addTipoGeneradorElectrico(ElementoTipoGeneradorElectrico elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
      subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoGeneradorElectrico(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a lamp under the terminal-flow sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoLampara(ElementoTipoLampara elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
      subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoLampara(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files an absorption chiller under the energy-converter sub-group, in a new entry appended to
   * the installation-type collection.
   */
  static void addTipoMaquinaAbsorcionFrio(ElementoTipoMaquinaAbsorcionFrio elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
      subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoMaquinaAbsorcionFrio(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a flow meter under the flow-controller sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoMedidorFlujo(ElementoTipoMedidorFlujo elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoControladorFlujo(new SubGrpElementoTipoControladorFlujo());
      subGrupoTipo.getSubGrpElementoTipoControladorFlujo().setElementoTipoMedidorFlujo(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files an internal combustion engine under the energy-converter sub-group, in a new entry
   * appended to the installation-type collection.
   */
  static void addTipoMotorCombustionInterna(ElementoTipoMotorCombustionInterna elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
      subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoMotorCombustionInterna(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files an electric motor under the energy-converter sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoMotorElectrico(ElementoTipoMotorElectrico elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
      subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoMotorElectrico(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a radiator under the energy-converter sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoRadiador(ElementoTipoRadiador elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
      subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoRadiador(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a refrigerator under the energy-converter sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoRefrigerador(ElementoTipoRefrigerador elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoConversorEnergia(new SubGrpElementoTipoConversorEnergia());
      subGrupoTipo.getSubGrpElementoTipoConversorEnergia().setElementoTipoRefrigerador(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a draught regulator under the flow-controller sub-group; the method name is shorter than
   * the type name.
   */
  static void addTipoRegulador(ElementoTipoReguladorTiro elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoControladorFlujo(new SubGrpElementoTipoControladorFlujo());
      subGrupoTipo.getSubGrpElementoTipoControladorFlujo().setElementoTipoReguladorTiro(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files an outlet under the terminal-flow sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoSalida(ElementoTipoSalida elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
      subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoSalida(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a silencer under the flow-treatment sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoSilenciador(ElementoTipoSilenciador elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoTratamientoFlujo(new SubGrpElementoTipoTratamientoFlujo());
      subGrupoTipo.getSubGrpElementoTipoTratamientoFlujo().setElementoTipoSilenciador(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files an air terminal under the terminal-flow sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoTerminalAire(ElementoTipoTerminalAire elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
      subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoTerminalAire(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a fire-protection terminal under the terminal-flow sub-group;
   * addTipoTerminalAntiincendios, further down, has the same body.
   */
  static void addTipoTerminalAntiIncendios(ElementoTipoTerminalAntiIncendios elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
      subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoTerminalAntiIncendios(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a gas terminal under the terminal-flow sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoTerminalGas(ElementoTipoTerminalGas elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
      subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoTerminalGas(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Files a tap terminal under the terminal-flow sub-group, in a new entry appended to the
   * installation-type collection.
   */
  static void addTipoTerminalGrifo(ElementoTipoTerminalGrifo elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
      subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoTerminalGrifo(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Differs from addTipoTerminalAntiIncendios only in the letter case of its name; both append the
   * element the same way.
   */
  static void addTipoTerminalAntiincendios(ElementoTipoTerminalAntiIncendios elemento) {
    try {
      if (fichero.getColeccionElementosInstalacionTipo() == null) fichero.setColeccionElementosInstalacionTipo(new ColeccionElementosInstalacionTipo());
      SubGrpElementoInstalacionTipo subGrupoTipo = new SubGrpElementoInstalacionTipo();
      subGrupoTipo.setSubGrpElementoTipoTerminalFlujo(new SubGrpElementoTipoTerminalFlujo());
      subGrupoTipo.getSubGrpElementoTipoTerminalFlujo().setElementoTipoTerminalAntiIncendios(elemento);
      fichero.getColeccionElementosInstalacionTipo().getElementoInstalacionTipo().add(subGrupoTipo);
    } catch (LtException ex) {
      ex.printStackTrace();
    }
  }
}
