/*
 * Position constants in alphabetical order, each parsed from text by fromString using its exact
 * name.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

/** Job positions of the people in the building process (architect, surveyor, bricklayer, carpenter...). */
public enum CargoEnum {
    Administrativo, Albanyil, Alicatador, Aparejador, Arquitecto, Artillero, AutorEstudioTermico,
    Camionero, Capataz, Carpintero, Carretillero, Cerrajero, Cliente, Comercial, Conductor,
    Consultor, Contable, Contratista, CoordinadorSeguridadySalud, Defusuario, Delineante,
    Electricista, EncargadoObra, Encofrador, Enfoscador, Enlucidor, EntidadCertificadora,
    EntidadControl, Escayolista, Fabricante, Ferrallista, Fontanero, Gerente, Gruista, Guarda,
    Gunitador, Herrero, IngenieroTuneladora, Instalador, InstaladorAireAcondicionado,
    InstaladorClimatizacion, InstaladorElectricidad, InstaladorGas, InstaladorVentilacion,
    Jardinero, JefeEjecucionMaterial, JefeObra, JefeTuneladora, Jumbista, LaboratorioEnsayo,
    Limpiador, Maquinista, Marmolista, Mecanico, Metrajista, Montador, NiveladorParquet,
    Nodefinido, OficinaTecnica, Operador, Palista, Peon, PilotoTuneladora, Pintor, Pocero,
    Promotor, Propietario, Proyectista, ResponsableControlCalidad, ResponsableSeguridadySalud,
    Rozador, Senyalista, Solador, Soldador, Suministrador, Supervisor, Topografo;

    /**
     * Scans all constants in order and returns the first whose name equals the text. Because names
     * are unique, at most one can match. The comparison is case-sensitive: "Arquitecto" returns
     * Arquitecto, while "arquitecto" or null throws. No map is kept, so each call walks the
     * constants.
     */
    public static CargoEnum fromString(String text) throws LtInvalidValueException {
        for (CargoEnum value : values()) {
            if (value.toString().equals(text)) {
                return value;
            }
        }
        // The message quotes the text, and prints 'null' for a null argument.
        throw new LtInvalidValueException("'" + text + "' is not a value of CargoEnum");
    }
}
