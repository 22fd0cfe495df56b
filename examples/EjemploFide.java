/*
 * Builds a small building-information document in memory, writes it to the XML path given as the
 * only argument, then reads that file into a second, fresh document and prints what came back.
 * Construction runs top-down: a site holding an address, a building and a room is wrapped in a
 * building descriptor and attached to the document. A pillar, a material, an agent, a boiler and a
 * heating installation that contains that boiler are added to the document directly. The printed
 * counts and names can be compared by eye with the values set here.
 */
import es.org.lanvizo.aplicacion.cCfide.CCAgente;
import es.org.lanvizo.aplicacion.cCfide.CCCaldera;
import es.org.lanvizo.aplicacion.cCfide.CCDescriptorEdificacion;
import es.org.lanvizo.aplicacion.cCfide.CCDireccionPostal;
import es.org.lanvizo.aplicacion.cCfide.CCEdificio;
import es.org.lanvizo.aplicacion.cCfide.CCElementoConstructivoPilar;
import es.org.lanvizo.aplicacion.cCfide.CCFicheroFide;
import es.org.lanvizo.aplicacion.cCfide.CCIInstalacion;
import es.org.lanvizo.aplicacion.cCfide.CCInstalacionCalefaccion;
import es.org.lanvizo.aplicacion.cCfide.CCMaterial;
import es.org.lanvizo.aplicacion.cCfide.CCMaterialSimple;
import es.org.lanvizo.aplicacion.cCfide.CCPersona;
import es.org.lanvizo.aplicacion.cCfide.CCRecinto;
import es.org.lanvizo.aplicacion.cCfide.CCSitio;

/**
 * Ejemplo de uso de la librería: construye un documento FIDE, lo escribe con ToXmlFile, lo abre
 * en un documento nuevo con abrirFichero y muestra lo leído.
 * Uso, desde la raíz del proyecto tras la compilación:
 *     java -cp target/classes examples/EjemploFide.java salida.xml
 */
public class EjemploFide {

    public static void main(String[] args) throws Exception {
        // Exactly one argument is accepted; any other count prints the usage line and exits with
        // status 2 before anything is built or written.
        if (args.length != 1) {
            System.err.println("Uso: java -cp target/classes examples/EjemploFide.java <fichero.xml>");
            System.exit(2);
        }
        CCFicheroFide fichero = new CCFicheroFide();

        // Sitio con su dirección, un edificio y un recinto
        CCSitio sitio = new CCSitio();
        sitio.addNombre("Parcela 12");
        sitio.addDireccionPostal(new CCDireccionPostal("Calle Mayor", 3, "Oviedo", "33003", "Asturias", "Asturias", "ES"));
        CCEdificio edificio = new CCEdificio();
        edificio.addNombre("Edificio A");
        CCRecinto recinto = new CCRecinto();
        recinto.addNombre("Salón");
        edificio.addRecinto(recinto);
        sitio.addEdificio(edificio);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        fichero.setDescriptorEdificacion(descriptor);

        // Un elemento constructivo con su tipo, un material, un agente
        CCElementoConstructivoPilar pilar = new CCElementoConstructivoPilar();
        pilar.addNombre("Pilar tipo P1");
        pilar.addNombreElemento("Pilar P1-A");
        fichero.addElementoConstructivoPilar(pilar);
        CCMaterialSimple simple = new CCMaterialSimple();
        fichero.addMaterial(new CCMaterial("Hormigón HA-25", "es-ES", simple));
        CCPersona persona = new CCPersona();
        persona.setNombre("Ana");
        persona.addApellido("García");
        CCAgente agente = new CCAgente();
        agente.addAgente(null, persona, null);
        fichero.addAgente(agente);

        // Un componente de instalación y una instalación que lo contiene
        CCCaldera caldera = new CCCaldera("Caldera de condensación");
        caldera.addNombre("Caldera C1");
        // The same boiler object is both added to the document and placed inside the installation,
        // so the installation read back is expected to report one component.
        fichero.addCaldera(caldera);
        CCInstalacionCalefaccion instalacion = new CCInstalacionCalefaccion();
        instalacion.setIdentificador("CAL-01");
        instalacion.addComponenteInstalacion(caldera);
        fichero.addInstalacion(instalacion);

        // The file is read back from this same path below, so the path must be writable here and
        // readable afterwards.
        fichero.ToXmlFile(args[0]);

        // Se abre el fichero escrito en un documento nuevo y se muestra lo leído
        CCFicheroFide leido = new CCFicheroFide();
        leido.abrirFichero(args[0]);
        System.out.println("Fichero: " + args[0]);
        System.out.println("Versión: " + leido.getVersion());
        CCSitio[] sitios = leido.getDescriptorEdificacion().getSitios();
        // Each [0] index assumes the read-back array holds at least the one entry written above;
        // an empty array would throw ArrayIndexOutOfBoundsException and end the run.
        System.out.println("Sitios: " + sitios.length + " (" + sitios[0].getNombre()[0].getNombre()
                + ", " + sitios[0].getDireccionesPostales()[0].getCalle()[0].getNombre() + ")");
        CCEdificio[] edificios = sitios[0].getEdificios();
        System.out.println("Edificios: " + edificios.length + " (" + edificios[0].getNombre()[0].getNombre() + ")");
        CCRecinto[] recintos = edificios[0].getRecintos();
        System.out.println("Recintos: " + recintos.length + " (" + recintos[0].getNombre()[0].getNombre() + ")");
        CCElementoConstructivoPilar[] pilares = leido.getElementoConstructivoPilar();
        // No id is set on the pillar above, so the value printed here is whatever the write and
        // read steps put in that field.
        System.out.println("Pilares: " + pilares.length + " (" + pilares[0].getId() + ")");
        CCMaterial[] materiales = leido.getMateriales();
        System.out.println("Materiales: " + materiales.length + " (" + materiales[0].getNombre()[0].getNombre() + ")");
        CCAgente[] agentes = leido.getAgentes();
        System.out.println("Agentes: " + agentes.length + " (" + agentes[0].getPersona().getNombre() + ")");
        CCCaldera[] calderas = leido.getCalderas();
        System.out.println("Calderas: " + calderas.length + " (" + calderas[0].getNombres()[0].getNombre() + ")");
        CCIInstalacion[] instalaciones = leido.getInstalacion();
        System.out.println("Instalaciones: " + instalaciones.length + " (" + instalaciones[0].getIdentificador()
                + ", componentes: " + instalaciones[0].getComponentesInstalacion().length + ")");
    }
}
