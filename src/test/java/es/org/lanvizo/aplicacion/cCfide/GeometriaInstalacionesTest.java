/*
 * Checks that geometry, installation components, installations and equipment survive a round trip
 * through CCFicheroFide. Each test builds objects, adds them to a document, writes it to XML with
 * ToXmlFile and opens that file into a fresh document, then compares ids and values. Every write
 * and read goes through releer, so each step of a test works on new objects read from disk.
 * Removals are made on read-back documents and checked after a second round trip, showing that
 * removal matches by id and that shared types and referenced entities stay. The component test
 * drives 59 kinds through one table of constructor, add, get and remove references instead of one
 * method per kind.
 */
package es.org.lanvizo.aplicacion.cCfide;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs 12 to 15: geometry, installation components, installations and equipment, each built
 * through the facade, written with ToXmlFile and read back from a new document.
 */
public class GeometriaInstalacionesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Writes the current document and opens the file into a new document. */
    private CCFicheroFide releer(CCFicheroFide f) throws Exception {
        // System.nanoTime gives each call its own name, for example fide123456789.xml and then
        // fide123987654.xml, so a test that writes f, then g, then h keeps each file apart.
        String path = new File(tmp.getRoot(), "fide" + System.nanoTime() + ".xml").getPath();
        f.ToXmlFile(path);
        // The target is a brand new document, so nothing built in memory reaches the later
        // assertions except through the written file.
        CCFicheroFide leido = new CCFicheroFide();
        leido.abrirFichero(path);
        return leido;
    }

    /** A building with one site, one building and the given rooms. */
    private static void edificio(CCFicheroFide f, CCRecinto... recintos) throws Exception {
        // Builds descriptor, site, building and rooms from the inside out and hands the whole tree
        // to the document last; tests call it before adding components that refer to its rooms
        // through addRecinto.
        CCEdificio edificio = new CCEdificio();
        for (CCRecinto r : recintos) {
            edificio.addRecinto(r);
        }
        CCSitio sitio = new CCSitio();
        sitio.addEdificio(edificio);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        f.setDescriptorEdificacion(descriptor);
    }

    /**
     * Gives the room a single name; tests use the returned room both inside the building and,
     * once, outside it.
     */
    private static CCRecinto recinto(String nombre) throws Exception {
        CCRecinto r = new CCRecinto();
        r.addNombre(nombre);
        return r;
    }

    /**
     * Packs both points into arrays so one assertion reports all three coordinates on failure; the
     * delta of 0 demands exact float equality, which holds for values such as 1.5 or 5 that a
     * float stores exactly.
     */
    private static void assertPunto(float x, float y, float z, CCPunto p) {
        assertArrayEquals(new float[] {x, y, z}, new float[] {p.getX(), p.getY(), p.getZ()}, 0f);
    }

    // ---------------------------------------------------------------- job 12

    @Test
    public void geometria() throws Exception {
        // Builds two axes, one with Z and reference directions and one with neither, a global
        // system on the first axis, one entity of each geometry kind and a product form whose
        // representation points at three of them; one round trip then checks every value by id.
        CCFicheroFide f = new CCFicheroFide();
        CCEjeCoordenadas eje1 = new CCEjeCoordenadas(new CCPunto(1, 2, 3), new double[] {0, 0, 1}, new double[] {1, 0, 0});
        // Passing null for both directions leaves them unset; the read-back assertion expects
        // getEjeZ to stay null rather than gain a default.
        CCEjeCoordenadas eje2 = new CCEjeCoordenadas(new CCPunto(4, 5, 6), null, null);
        f.addEjeCoordenadas(eje1);
        f.addEjeCoordenadas(eje2);
        // The arguments, as the getters below check them, are dimension 3, unit MTR, precision
        // 0.001, the first axis as global coordinates and azimuth {0, 1}.
        CCSistemaCoordenadasGlobal sistema = new CCSistemaCoordenadasGlobal(3, "MTR", 0.001f, eje1, new double[] {0, 1});
        CCSitio sitio = new CCSitio();
        sitio.setSistemaCoordGlobal(sistema);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        f.setDescriptorEdificacion(descriptor);

        CCCaja caja = new CCCaja();
        // The depth uses CMT while the other two dimensions use MTR, so the assertions can show
        // that each dimension keeps its own unit code.
        caja.setCaja(new CCPunto(0, 0, 0), 2, "MTR", 3, "MTR", 4, "CMT");
        CCPoligono pol1 = new CCPoligono();
        pol1.setPuntos(new CCPunto[] {new CCPunto(0, 0, 0), new CCPunto(1, 0, 0), new CCPunto(1, 1, 0)});
        CCPoligono pol2 = new CCPoligono();
        pol2.setPuntos(new CCPunto[] {new CCPunto(0, 0, 1), new CCPunto(2, 0, 1), new CCPunto(2, 2, 1), new CCPunto(0, 2, 1)});
        CCPolilinea lin = new CCPolilinea();
        lin.setPuntos(new CCPunto[] {new CCPunto(0, 0, 0), new CCPunto(5, 5, 0)});
        CCElipse elipse = new CCElipse();
        elipse.setElipse(3, 2, "MTR", eje2);
        CCCirculo circulo = new CCCirculo();
        circulo.setCirculo(1.5f, "MTR", eje1);
        CCArco arco = new CCArco();
        // The arc's base curve is the circle itself and both cut points lie at distance 1.5 from
        // the origin; the false flag is read back through getSentidoCurvaBase.
        arco.setArco(circulo, new CCPunto[] {new CCPunto(1.5f, 0, 0), new CCPunto(0, 1.5f, 0)}, false);
        CCSolidoExtruido solido = new CCSolidoExtruido();
        // The swept area is pol1 and the position eje2, so the solid ties together an entity and
        // an axis that were each added separately; both are compared by id after reading.
        solido.setSolidoExtruido(pol1, eje2, new double[] {0, 0, 1}, 2.5f, "MTR");
        // Every entity referred to by the arc, the solid or the form is also added to the document
        // here, and the read-back checks compare the referring side by id against these.
        f.addCaja(caja);
        f.addPoligono(pol1);
        f.addPoligono(pol2);
        f.addPolilinea(lin);
        f.addElipse(elipse);
        f.addCirculo(circulo);
        f.addArco(arco);
        f.addSolidoExtruido(solido);

        CCFormaProducto forma = new CCFormaProducto();
        forma.addNombre("Forma caldera");
        forma.setDescripcion("Envolvente");
        // Only the box, the second polygon and the polyline go into the representation, in that
        // order; the read-back array is checked index by index, so the order must be kept.
        forma.addRepresentacionForma(sistema, "Cuerpo", "SolidoBarrido", new CCEntidadGeometrica[] {caja, pol2, lin});
        f.addFormaProducto(forma);

        CCFicheroFide g = releer(f);

        CCEjeCoordenadas[] ejes = g.getEjesCoordenadas();
        assertEquals(2, ejes.length);
        // Ids, not object identity, tie the read-back document to the built one, since g holds
        // objects created while reading.
        assertEquals(eje1.getID(), ejes[0].getID());
        assertPunto(1, 2, 3, ejes[0].getLocalizacion());
        assertArrayEquals(new double[] {0, 0, 1}, ejes[0].getEjeZ(), 0);
        assertArrayEquals(new double[] {1, 0, 0}, ejes[0].getDireccionReferencia(), 0);
        assertPunto(4, 5, 6, ejes[1].getLocalizacion());
        assertNull(ejes[1].getEjeZ());

        CCSistemaCoordenadasGlobal s = g.getDescriptorEdificacion().getSitios()[0].getSistemaCoordGlobal();
        assertEquals(sistema.getID(), s.getID());
        assertEquals(3, s.getDimensionEspacioDeCoordenadas());
        assertEquals("MTR", s.getUnidadLongitud());
        // The precision is compared with a tolerance because the float is widened to double for
        // assertEquals and 0.001 has no exact binary form.
        assertEquals(0.001f, s.getPrecision(), 1e-9);
        assertEquals(eje1.getID(), s.getCoordenadasGlobales().getID());
        assertArrayEquals(new double[] {0, 1}, s.getAzimuth(), 0);

        CCCaja c = g.getCajas()[0];
        assertEquals(caja.getID(), c.getID());
        assertPunto(0, 0, 0, c.getEsquina());
        assertEquals(2f, c.getDimensionX().getValor(), 0);
        assertEquals(3f, c.getDimensionY().getValor(), 0);
        assertEquals(4f, c.getDimensionZ().getValor(), 0);
        assertEquals("CMT", c.getDimensionZ().getCodigoUnidad());
        CCPoligono[] pols = g.getPoligonos();
        assertEquals(2, pols.length);
        // pols[1] is pol2, so the getter keeps the order of the add calls; its third point is (2,
        // 2, 1).
        assertEquals(pol2.getID(), pols[1].getID());
        assertEquals(4, pols[1].getPuntos().length);
        assertPunto(2, 2, 1, pols[1].getPuntos()[2]);
        CCPolilinea l = g.getPolilineas()[0];
        assertEquals(lin.getID(), l.getID());
        assertPunto(5, 5, 0, l.getPuntos()[1]);
        CCElipse e = g.getElipses()[0];
        assertEquals(elipse.getID(), e.getID());
        assertEquals(3f, e.getSemiEje1().getValor(), 0);
        assertEquals(2f, e.getSemiEje2().getValor(), 0);
        assertEquals("MTR", e.getSemiEje2().getCodigoUnidad());
        assertEquals(eje2.getID(), e.getPosicion().getID());
        CCCirculo ci = g.getCirculos()[0];
        assertEquals(circulo.getID(), ci.getID());
        assertEquals(1.5f, ci.getRadio().getValor(), 0);
        assertEquals(eje1.getID(), ci.getPosicion().getID());
        CCArco a = g.getArcos()[0];
        assertEquals(arco.getID(), a.getID());
        // The cast to CCCirculo comes only after isCirculoF has been asserted, so a wrong curve
        // kind fails on the assertion instead of a ClassCastException.
        assertTrue(a.getCurvaBase().isCirculoF());
        assertEquals(circulo.getID(), ((CCCirculo) a.getCurvaBase()).getID());
        assertPunto(0, 1.5f, 0, a.getPuntosCorte()[1]);
        assertFalse(a.getSentidoCurvaBase());
        CCSolidoExtruido so = g.getSolidoExtruidos()[0];
        assertEquals(solido.getID(), so.getID());
        assertEquals(pol1.getID(), ((CCPoligono) so.getAreaBarrido()).getID());
        assertEquals(eje2.getID(), so.getPosicion().getID());
        assertArrayEquals(new double[] {0, 0, 1}, so.getDireccionExtrusion(), 0);
        assertEquals(2.5f, so.getProfundidadExtrusion().getValor(), 0);

        CCFormaProducto fo = g.getFormasProductos()[0];
        assertEquals(forma.getID(), fo.getID());
        assertEquals("Forma caldera", fo.getNombre()[0].getNombre());
        assertEquals("Envolvente", fo.getDescripcion());
        CCRepresentacionForma rep = fo.getRepresentacionForma()[0];
        assertEquals("Cuerpo", rep.getIdentificador());
        assertEquals("SolidoBarrido", rep.getTipo());
        assertEquals(sistema.getID(), rep.getContextoItems().getID());
        CCEntidadGeometrica[] ents = rep.getEntidadesGeometricas();
        assertEquals(caja.getID(), ((CCCaja) ents[0]).getID());
        assertEquals(pol2.getID(), ((CCPoligono) ents[1]).getID());
        assertEquals(lin.getID(), ((CCPolilinea) ents[2]).getID());

        // each remove takes out just the one it names
        g.removeEjeCoordenadas(ejes[1]);
        // The removed objects come from g's own getters and carry the read-back ids; ejes[1] is
        // eje2, still used by the ellipse and the solid, which the counts below show are kept.
        g.removePoligono(pols[0]);
        g.removeCaja(c);
        g.removeFormaProducto(fo);
        CCFicheroFide h = releer(g);
        assertEquals(1, h.getEjesCoordenadas().length);
        assertEquals(eje1.getID(), h.getEjesCoordenadas()[0].getID());
        assertEquals(1, h.getPoligonos().length);
        assertEquals(pol2.getID(), h.getPoligonos()[0].getID());
        // The box and the form were the only ones of their kind: the box getter then gives an
        // empty array while the form getter gives null, and each assertion matches its own getter.
        assertEquals(0, h.getCajas().length);
        assertEquals(1, h.getPolilineas().length);
        assertEquals(1, h.getElipses().length);
        assertEquals(1, h.getCirculos().length);
        assertEquals(1, h.getArcos().length);
        assertEquals(1, h.getSolidoExtruidos().length);
        assertNull(h.getFormasProductos());
    }

    // ---------------------------------------------------------------- job 13

    private interface Nuevo<T> { T crear(String tipo) throws Exception; }
    /**
     * Wraps a facade method that takes one component, such as addBomba or removeBomba, so it can
     * be stored in the table and called as data.
     */
    private interface Accion<T> { void en(CCFicheroFide f, T c) throws Exception; }
    /**
     * Wraps a facade getter that returns the typed array for one kind.
     */
    private interface Lista<T> { T[] de(CCFicheroFide f) throws Exception; }

    /** One kind of component: its constructor with a type, and the facade's add, get and remove. */
    private static final class Clase<T extends CCComponenteInstalacion> {
        /**
         * Builds one component of the kind from a type name; kinds whose constructor takes no type
         * ignore the argument.
         */
        final Nuevo<T> nuevo;
        final Accion<T> add;
        final Lista<T> get;
        final Accion<T> remove;

        Clase(Nuevo<T> nuevo, Accion<T> add, Lista<T> get, Accion<T> remove) {
            this.nuevo = nuevo;
            this.add = add;
            this.get = get;
            this.remove = remove;
        }

        /**
         * The loop knows components only as CCComponenteInstalacion, so this cast turns them back
         * into T with no runtime check; a component of the wrong kind would fail with
         * ClassCastException inside the method reference.
         */
        @SuppressWarnings("unchecked")
        void add(CCFicheroFide f, CCComponenteInstalacion c) throws Exception {
            add.en(f, (T) c);
        }

        /**
         * Same unchecked cast as add; the loop passes a component read back through the same
         * entry's getter, so the kinds match.
         */
        @SuppressWarnings("unchecked")
        void remove(CCFicheroFide f, CCComponenteInstalacion c) throws Exception {
            remove.en(f, (T) c);
        }
    }

    /**
     * Ties the four references to one T inferred from them, so each table entry is checked by the
     * compiler as a whole.
     */
    private static <T extends CCComponenteInstalacion> Clase<T> k(Nuevo<T> n, Accion<T> a, Lista<T> g, Accion<T> r) {
        return new Clase<>(n, a, g, r);
    }

    /** Every kind of component the facade adds; systems and circuits take no type. */
    private static final List<Clase<?>> CLASES = Arrays.asList(
            k(CCAccesorio::new, CCFicheroFide::addAccesorio, CCFicheroFide::getAccesorio, CCFicheroFide::removeAccesorio),
            k(CCAcumuladorACS::new, CCFicheroFide::addAcumuladorACS, CCFicheroFide::getAcumuladorACS, CCFicheroFide::removeAcumuladorACS),
            k(CCAparatoSaneamiento::new, CCFicheroFide::addAparatoSaneamiento, CCFicheroFide::getAparatosSaneamiento, CCFicheroFide::removeAparatoSaneamiento),
            k(CCBateria::new, CCFicheroFide::addBateria, CCFicheroFide::getBaterias, CCFicheroFide::removeBateria),
            k(CCBomba::new, CCFicheroFide::addBomba, CCFicheroFide::getBombas, CCFicheroFide::removeBomba),
            k(CCBombaCalor::new, CCFicheroFide::addBombaCalor, CCFicheroFide::getBombasCalor, CCFicheroFide::removeBombaCalor),
            k(CCCable::new, CCFicheroFide::addCable, CCFicheroFide::getCables, CCFicheroFide::removeCable),
            k(CCCajaEmpalmes::new, CCFicheroFide::addCajaEmpalmes, CCFicheroFide::getCajasEmpalmes, CCFicheroFide::removeCajaEmpalmes),
            k(CCCaldera::new, CCFicheroFide::addCaldera, CCFicheroFide::getCalderas, CCFicheroFide::removeCaldera),
            k(CCCalefactorElectrico::new, CCFicheroFide::addCalefactorElectrico, CCFicheroFide::getCalefactoresElectricos, CCFicheroFide::removeCalefactorElectrico),
            k(CCCalentadorElectrico::new, CCFicheroFide::addCalentadorElectrico, CCFicheroFide::getCalentadoresElectricos, CCFicheroFide::removeCalentadorElectrico),
            k(CCCanalizacionCable::new, CCFicheroFide::addCanalizacionCable, CCFicheroFide::getCanalizacionCable, CCFicheroFide::removeCanalizacionCable),
            k(CCCaptadorSolarTermico::new, CCFicheroFide::addCaptadorSolarTermico, CCFicheroFide::getCaptadoresSolaresTermicos, CCFicheroFide::removeCaptadorSolarTermico),
            k(t -> new CCCircuitoElectrico(), CCFicheroFide::addCircuitoElectrico, CCFicheroFide::getCircuitosElectricos, CCFicheroFide::removeCircuitoElectrico),
            k(t -> new CCCircuitoHidraulico(), CCFicheroFide::addCircuitoHidraulico, CCFicheroFide::getCircuitosHidraulicos, CCFicheroFide::removeCircuitoHidraulico),
            k(CCClimatizadoraAirePrimario::new, CCFicheroFide::addClimatizadoraAirePrimario, CCFicheroFide::getClimatizadoraAirePrimarios, CCFicheroFide::removeClimatizadoraAirePrimario),
            k(CCCompresor::new, CCFicheroFide::addCompresor, CCFicheroFide::getCompresores, CCFicheroFide::removeCompresor),
            k(CCCompresorElectrico::new, CCFicheroFide::addCompresorElectrico, CCFicheroFide::getCompresorElectricos, CCFicheroFide::removeCompresorElectrico),
            k(CCCondensador::new, CCFicheroFide::addCondensador, CCFicheroFide::getCondensadors, CCFicheroFide::removeCondensador),
            k(CCConducto::new, CCFicheroFide::addConducto, CCFicheroFide::getConductos, CCFicheroFide::removeConducto),
            k(CCControladorElectricoTiempo::new, CCFicheroFide::addControladorElectricoTiempo, CCFicheroFide::getControladoresElectricosTiempo, CCFicheroFide::removeControladorElectricoTiempo),
            k(CCDispositivoConmutacion::new, CCFicheroFide::addDispositivoConmutacion, CCFicheroFide::getDispositivosConmutacion, CCFicheroFide::removeDispositivoConmutacion),
            k(CCDispositivoProteccion::new, CCFicheroFide::addDispositivoProteccion, CCFicheroFide::getDispositivosProteccion, CCFicheroFide::removeDispositivoProteccion),
            k(CCElectrodomestico::new, CCFicheroFide::addElectrodomestico, CCFicheroFide::getElectrodomestico, CCFicheroFide::removeElectrodomestico),
            k(CCEnfriadorEvaporativo::new, CCFicheroFide::addEnfriadorEvaporativo, CCFicheroFide::getEnfriadoresEvaporativos, CCFicheroFide::removeEnfriadorEvaporativo),
            k(CCEquipoSoloFrio::new, CCFicheroFide::addEquipoSoloFrio, CCFicheroFide::getEquiposSoloFrio, CCFicheroFide::removeEquipoSoloFrio),
            k(CCFanCoil::new, CCFicheroFide::addFanCoil, CCFicheroFide::getFanCoils, CCFicheroFide::removeFanCoil),
            k(CCFiltro::new, CCFicheroFide::addFiltro, CCFicheroFide::getFiltros, CCFicheroFide::removeFiltro),
            k(CCGeneradorElectrico::new, CCFicheroFide::addGeneradorElectrico, CCFicheroFide::getGeneradoresElectricos, CCFicheroFide::removeGeneradorElectrico),
            k(CCLampara::new, CCFicheroFide::addLampara, CCFicheroFide::getLamparas, CCFicheroFide::removeLampara),
            k(CCMaquinaAbsorcionFrio::new, CCFicheroFide::addMaquinaAbsorcionFrio, CCFicheroFide::getMaquinaAbsorcionFrios, CCFicheroFide::removeMaquinaAbsorcionFrio),
            k(CCMedidorFlujo::new, CCFicheroFide::addMedidorFlujo, CCFicheroFide::getMedidoresFlujo, CCFicheroFide::removeMedidorFlujo),
            k(CCMotorCombustionInterna::new, CCFicheroFide::addMotorCombustionInterna, CCFicheroFide::getMotorCombustionInternas, CCFicheroFide::removeMotorCombustionInterna),
            k(CCMotorElectrico::new, CCFicheroFide::addMotorElectrico, CCFicheroFide::getMotoresElectricos, CCFicheroFide::removeMotorElectrico),
            k(CCRadiador::new, CCFicheroFide::addRadiador, CCFicheroFide::getRadiadores, CCFicheroFide::removeRadiador),
            k(CCRefrigerador::new, CCFicheroFide::addRefrigerador, CCFicheroFide::getRefrigeradores, CCFicheroFide::removeRefrigerador),
            k(CCRegulador::new, CCFicheroFide::addRegulador, CCFicheroFide::getReguladores, CCFicheroFide::removeRegulador),
            k(CCSalida::new, CCFicheroFide::addSalida, CCFicheroFide::getSalidas, CCFicheroFide::removeSalida),
            k(CCSilenciador::new, CCFicheroFide::addSilenciador, CCFicheroFide::getSilenciadors, CCFicheroFide::removeSilenciador),
            k(t -> new CCSistema(), CCFicheroFide::addSistema, CCFicheroFide::getSistemas, CCFicheroFide::removeSistema),
            k(t -> new CCSistemaClimatizacionAutonomo(), CCFicheroFide::addSistemaAutonomo, CCFicheroFide::getSistemasAutonomos, CCFicheroFide::removeSistemaAutonomo),
            k(t -> new CCSistemaClimatizacionTodoAire(), CCFicheroFide::addSistemaTodoAire, CCFicheroFide::getSistemasTodoAire, CCFicheroFide::removeSistemaTodoAire),
            k(t -> new CCSistemaVentilacion(), CCFicheroFide::addSistemaVentilacion, CCFicheroFide::getSistemasVentilacion, CCFicheroFide::removeSistemaVentilacion),
            k(t -> new CCSistemaEnfriamientoEvaporativo(), CCFicheroFide::addSistemaEnfriamientoEvaporativo, CCFicheroFide::getSistemasEnfriamientoEvaporativo, CCFicheroFide::removeSistemaEnfriamientoEvaporativo),
            k(CCTerminalAire::new, CCFicheroFide::addTerminalAire, CCFicheroFide::getTerminalesAire, CCFicheroFide::removeTerminalAire),
            k(CCTerminalAntiIncendios::new, CCFicheroFide::addTerminalAntiIncendios, CCFicheroFide::getTerminalesAntiIncendios, CCFicheroFide::removeTerminalAntiIncendios),
            k(CCTerminalGas::new, CCFicheroFide::addTerminalGas, CCFicheroFide::getTerminalesGas, CCFicheroFide::removeTerminalGas),
            k(CCTerminalGrifo::new, CCFicheroFide::addTerminalGrifo, CCFicheroFide::getTerminalesGrifo, CCFicheroFide::removeTerminalGrifo),
            k(CCTerminalTransporte::new, CCFicheroFide::addTerminalTransporte, CCFicheroFide::getTerminalesTransporte, CCFicheroFide::removeTerminalTransporte),
            k(CCTorreRefrigeracion::new, CCFicheroFide::addTorreRefrigeracion, CCFicheroFide::getTorreRefrigeracions, CCFicheroFide::removeTorreRefrigeracion),
            k(CCTransformador::new, CCFicheroFide::addTransformador, CCFicheroFide::getTransformadores, CCFicheroFide::removeTransformador),
            k(CCTransicionCanalizacion::new, CCFicheroFide::addTransicionCanalizacion, CCFicheroFide::getTransicionesCanalizacion, CCFicheroFide::removeTransicionCanalizacion),
            k(CCTransicionConducto::new, CCFicheroFide::addTransicionConducto, CCFicheroFide::getTransicionesConducto, CCFicheroFide::removeTransicionConducto),
            k(CCTransicionTuberia::new, CCFicheroFide::addTransicionTuberia, CCFicheroFide::getTransicionesTuberia, CCFicheroFide::removeTransicionTuberia),
            k(CCTuberia::new, CCFicheroFide::addTuberia, CCFicheroFide::getTuberias, CCFicheroFide::removeTuberia),
            k(CCUnidadExteriorED::new, CCFicheroFide::addUnidadExteriorED, CCFicheroFide::getUnidadExteriorED, CCFicheroFide::removeUnidadExteriorED),
            k(CCUnidadInteriorED::new, CCFicheroFide::addUnidadInteriorED, CCFicheroFide::getUnidadInteriorED, CCFicheroFide::removeUnidadInteriorED),
            k(CCValvula::new, CCFicheroFide::addValvula, CCFicheroFide::getValvulas, CCFicheroFide::removeValvula),
            k(CCVentilador::new, CCFicheroFide::addVentilador, CCFicheroFide::getVentiladores, CCFicheroFide::removeVentilador));

    /**
     * Puts two components of every kind into one document: a with a name, a room, an output link
     * to b and, for installation elements, a description, identifier and local placement, and b
     * with only its type. After one round trip both are checked per kind, each a is removed from
     * the read-back document, and a second round trip must show b alone.
     */
    @Test
    public void componentesDeInstalacion() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        CCRecinto sala = recinto("Sala de calderas");
        edificio(f, sala);
        // The axis is added to the document so each element's local placement can point at it.
        CCEjeCoordenadas eje = new CCEjeCoordenadas(new CCPunto(1, 1, 0), null, null);
        f.addEjeCoordenadas(eje);

        // puestos keeps the built pair for each kind at the same index as CLASES, and
        // localizaciones the placement id of a, left null for kinds that are not installation
        // elements; both are needed after the round trip because the read-back objects are new.
        CCComponenteInstalacion[][] puestos = new CCComponenteInstalacion[CLASES.size()][];
        String[] localizaciones = new String[CLASES.size()];
        for (int i = 0; i < CLASES.size(); i++) {
            Clase<?> k = CLASES.get(i);
            // The two type names differ so that for typed kinds a's type can be told from b's
            // after reading; the seven lambda entries ignore the argument.
            CCComponenteInstalacion a = k.nuevo.crear("Tipo A"), b = k.nuevo.crear("Tipo B");
            a.addNombre("A" + i);
            a.addRecinto(sala);
            // a names b as its output component and refers to a component that is added to the
            // document after it; the read-back check finds b by id.
            a.addComponenteSalida(b);
            // Kinds that are not installation elements skip this block, and the checks below skip
            // the matching assertions.
            if (a instanceof CCElementoInstalacion) {
                CCElementoInstalacion e = (CCElementoInstalacion) a;
                e.addDescripcion("Descripcion " + i);
                e.addIdentificador(new CCIdentificador("COD-" + i, "CodigoFabricante"));
                CCLocalizacionObjeto loc = new CCLocalizacionObjeto();
                loc.setSistCoordLocal(eje);
                e.setLocalizacionObjeto(loc);
                // The placement id is taken from the object that setSistCoordLocal set up, before
                // the element is added, and compared with the one read back, so it must survive
                // the write unchanged.
                localizaciones[i] = loc.getLocalizacion().getId();
            }
            // a goes in before b, so the getter is expected to return them in that order.
            k.add(f, a);
            k.add(f, b);
            puestos[i] = new CCComponenteInstalacion[] {a, b};
        }

        CCFicheroFide g = releer(f);
        for (int i = 0; i < CLASES.size(); i++) {
            Clase<?> k = CLASES.get(i);
            // The simple class name goes into every message, so a failure says which of the 59
            // kinds broke.
            String kind = puestos[i][0].getClass().getSimpleName();
            CCComponenteInstalacion[] leidos = k.get.de(g);
            assertEquals(kind, 2, leidos.length);
            CCComponenteInstalacion a = leidos[0];
            assertEquals(kind, puestos[i][0].getID(), a.getID());
            assertEquals(kind, puestos[i][1].getID(), leidos[1].getID());
            assertEquals(kind, "A" + i, a.getNombres()[0].getNombre());
            assertEquals(kind, sala.getID(), a.getRecintos()[0].getID());
            assertEquals(kind, puestos[i][1].getID(), a.getComponentesSalida()[0].getID());
            if (a instanceof CCElementoInstalacion) {
                CCElementoInstalacion e = (CCElementoInstalacion) a;
                assertEquals(kind, "Tipo A", e.getTipo());
                assertEquals(kind, "Tipo B", ((CCElementoInstalacion) leidos[1]).getTipo());
                assertEquals(kind, "Descripcion " + i, e.getDescripcion()[0].getNombre());
                assertEquals(kind, "CodigoFabricante", e.getIdentificador()[0].getTipo());
                assertEquals(kind, localizaciones[i], e.getLocalizacionObjeto().getLocalizacion().getId());
            }
            // Each a is removed from g, the document it was read into, after its own assertions;
            // nothing checks the removal until h is read.
            k.remove(g, a);
        }

        // b must stay after a goes even though a referred to it, and for installation elements its
        // own type must still read back.
        CCFicheroFide h = releer(g);
        for (int i = 0; i < CLASES.size(); i++) {
            CCComponenteInstalacion[] quedan = CLASES.get(i).get.de(h);
            String kind = puestos[i][1].getClass().getSimpleName();
            assertEquals(kind, 1, quedan.length);
            assertEquals(kind, puestos[i][1].getID(), quedan[0].getID());
            if (quedan[0] instanceof CCElementoInstalacion) {
                assertEquals(kind, "Tipo B", ((CCElementoInstalacion) quedan[0]).getTipo());
            }
        }
    }

    // ---------------------------------------------------------------- job 14

    @Test
    public void instalaciones() throws Exception {
        // Builds a small component graph: a hydraulic circuit holding a pump and a pipe, an
        // electric circuit holding a cable, and a system holding the boiler and the hydraulic
        // circuit; every installation then shares the system, the electric circuit and one piece
        // of equipment.
        CCFicheroFide f = new CCFicheroFide();
        edificio(f, recinto("Cocina"));
        CCCaldera caldera = new CCCaldera("Caldera de condensacion");
        CCBomba bomba = new CCBomba("Bomba circuladora");
        CCTuberia tuberia = new CCTuberia("Tuberia cobre 22");
        CCCable cable = new CCCable("Cable 2.5");
        f.addCaldera(caldera);
        f.addBomba(bomba);
        f.addTuberia(tuberia);
        f.addCable(cable);
        // The containers hold components that were themselves added to the document first, so
        // every nesting level refers to existing entries.
        CCCircuitoHidraulico circuito = new CCCircuitoHidraulico();
        circuito.addComponenteInstalacion(bomba);
        circuito.addComponenteInstalacion(tuberia);
        CCCircuitoElectrico circuitoElectrico = new CCCircuitoElectrico();
        circuitoElectrico.addComponenteInstalacion(cable);
        CCSistema sistema = new CCSistema();
        sistema.addComponenteInstalacion(caldera);
        sistema.addComponenteInstalacion(circuito);
        f.addCircuitoHidraulico(circuito);
        f.addCircuitoElectrico(circuitoElectrico);
        f.addSistema(sistema);
        CCEquipo equipo = new CCEquipo("Horno");
        f.addEquipo(equipo);

        // One instance of each of the 13 installation classes; getInstalacion returns them all in
        // one array, so the index ties each built object to the one read back.
        CCIInstalacion[] puestas = {
            new CCEquipamientoBanyo(), new CCEquipamientoCocina(), new CCInstalacionAireAcondicionado(),
            new CCInstalacionAntiincendios(), new CCInstalacionCalefaccion(), new CCInstalacionElectrica(),
            new CCInstalacionFontaneria(), new CCInstalacionGas(), new CCInstalacionGenerica(),
            new CCInstalacionSaneamiento(), new CCInstalacionTelecomunicaciones(), new CCInstalacionTransporte(),
            new CCInstalacionVentilacion()};
        // Calendar months start at 0, hence the constant Calendar.MARCH rather than a month
        // number.
        Calendar fecha = new GregorianCalendar(2021, Calendar.MARCH, 15);
        for (int i = 0; i < puestas.length; i++) {
            puestas[i].setIdentificador("INST-" + i);
            // The same system and circuit objects go into all 13 installations, so every read-back
            // installation must name the same ids.
            puestas[i].addComponenteInstalacion(sistema);
            puestas[i].addComponenteInstalacion(circuitoElectrico);
            puestas[i].addEquipo(equipo);
            puestas[i].setFechaInstalacion(fecha);
            f.addInstalacion(puestas[i]);
        }

        CCFicheroFide g = releer(f);
        CCIInstalacion[] leidas = g.getInstalacion();
        assertEquals(puestas.length, leidas.length);
        for (int i = 0; i < puestas.length; i++) {
            String kind = puestas[i].getClass().getSimpleName();
            // Comparing classes checks that reading recreates each concrete installation class,
            // not only a common type.
            assertEquals(kind, puestas[i].getClass(), leidas[i].getClass());
            assertEquals(kind, puestas[i].getID(), leidas[i].getID());
            assertEquals(kind, "INST-" + i, leidas[i].getIdentificador());
            CCComponenteInstalacion[] componentes = leidas[i].getComponentesInstalacion();
            assertEquals(kind, 2, componentes.length);
            assertEquals(kind, sistema.getID(), componentes[0].getID());
            assertEquals(kind, circuitoElectrico.getID(), componentes[1].getID());
            assertEquals(kind, equipo.getID(), leidas[i].getEquipos()[0].getID());
            // Only year, month and day are compared, so the time-of-day fields of the read-back
            // Calendar do not matter.
            Calendar leida = leidas[i].getFechaInstalacion();
            assertEquals(kind, 2021, leida.get(Calendar.YEAR));
            assertEquals(kind, Calendar.MARCH, leida.get(Calendar.MONTH));
            assertEquals(kind, 15, leida.get(Calendar.DAY_OF_MONTH));
        }
        // leidas[4] is the heating installation; any index would do since all share the system,
        // whose contents are then followed two levels down by id.
        CCComponenteInstalacion[] delSistema = ((CCSistema) leidas[4].getComponentesInstalacion()[0]).getComponentesInstalacion();
        assertEquals(caldera.getID(), delSistema[0].getID());
        assertEquals(circuito.getID(), delSistema[1].getID());
        CCComponenteInstalacion[] delCircuito = ((CCCircuitoHidraulico) delSistema[1]).getComponentesInstalacion();
        assertEquals(bomba.getID(), delCircuito[0].getID());
        assertEquals(tuberia.getID(), delCircuito[1].getID());
        // leidas[5] is the electrical installation, whose second component is the electric
        // circuit; its cable is checked the same way.
        assertEquals(cable.getID(), ((CCCircuitoElectrico) leidas[5].getComponentesInstalacion()[1]).getComponentesInstalacion()[0].getID());

        // Removing one of 13 installations must leave 12, and the loop checks by id that the one
        // gone is the heating installation.
        g.removeCCInstalacion(leidas[4]);
        CCIInstalacion[] quedan = releer(g).getInstalacion();
        assertEquals(puestas.length - 1, quedan.length);
        for (CCIInstalacion q : quedan) {
            assertNotEquals(puestas[4].getID(), q.getID());
        }
    }

    // ---------------------------------------------------------------- job 15

    @Test
    public void equipos() throws Exception {
        // The oven gets a name, description, room and equipment kind; the table gets only name and
        // kind, and getTipo, set in the constructor, is checked apart from getTipoEquipo.
        CCFicheroFide f = new CCFicheroFide();
        CCRecinto cocina = recinto("Cocina");
        edificio(f, cocina);
        CCEquipo horno = new CCEquipo("Horno");
        horno.addNombre("Horno H1");
        horno.addDescripcion("Horno de conveccion");
        horno.addRecinto(cocina);
        horno.setTipoEquipo("Electrodomestico");
        CCEquipo mesa = new CCEquipo("Mesa");
        mesa.addNombre("Mesa M1");
        mesa.setTipoEquipo("Mesa plegable");
        f.addEquipo(horno);
        f.addEquipo(mesa);

        CCFicheroFide g = releer(f);
        CCEquipo[] leidos = g.getEquipos();
        assertEquals(2, leidos.length);
        assertEquals(horno.getID(), leidos[0].getID());
        assertEquals("Horno", leidos[0].getTipo());
        assertEquals("Horno H1", leidos[0].getNombres()[0].getNombre());
        assertEquals("Horno de conveccion", leidos[0].getDescripcion()[0].getNombre());
        // getRecinto returns a single room, matched by id against the room edificio put in the
        // building.
        assertEquals(cocina.getID(), leidos[0].getRecinto().getID());
        assertEquals("Electrodomestico", leidos[0].getTipoEquipo());
        assertEquals("Mesa", leidos[1].getTipo());
        assertEquals("Mesa plegable", leidos[1].getTipoEquipo());

        // After the oven goes, the table keeps its own type.
        g.removeEquipo(leidos[0]);
        CCEquipo[] quedan = releer(g).getEquipos();
        assertEquals(1, quedan.length);
        assertEquals(mesa.getID(), quedan[0].getID());
        assertEquals("Mesa", quedan[0].getTipo());
    }

    // ---------------------------------------------------------------- rules

    /** Entity wrappers read from a file, or built from points, stand for their own entity. */
    @Test
    public void entidadesComoReferencia() throws Exception {
        // Builds entities through point-array constructors as well as setters, adds each to the
        // document and uses all six in one representation, so the references can be checked and
        // then edited on read-back objects.
        CCFicheroFide f = new CCFicheroFide();
        CCEjeCoordenadas eje = new CCEjeCoordenadas(new CCPunto(0, 0, 0), null, null);
        f.addEjeCoordenadas(eje);
        CCSistemaCoordenadasGlobal sistema = new CCSistemaCoordenadasGlobal(3, "MTR", 0.01f, eje, new double[] {1, 0});
        CCSitio sitio = new CCSitio();
        sitio.setSistemaCoordGlobal(sistema);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        f.setDescriptorEdificacion(descriptor);
        CCPoligono base = new CCPoligono(new CCPunto[] {new CCPunto(0, 0, 0), new CCPunto(4, 0, 0), new CCPunto(4, 3, 0)});
        CCPolilinea eje2d = new CCPolilinea(new CCPunto[] {new CCPunto(0, 0, 0), new CCPunto(0, 9, 0)});
        CCCirculo circulo = new CCCirculo();
        circulo.setCirculo(2, "MTR", eje);
        CCElipse elipse = new CCElipse();
        elipse.setElipse(3, 1, "MTR", eje);
        CCArco arco = new CCArco();
        // The arc's base is the ellipse, with a single cut point and the sense flag true.
        arco.setArco(elipse, new CCPunto[] {new CCPunto(3, 0, 0)}, true);
        CCSolidoExtruido solido = new CCSolidoExtruido();
        solido.setSolidoExtruido(base, eje, new double[] {0, 0, 1}, 3, "MTR");
        f.addPoligono(base);
        f.addPolilinea(eje2d);
        f.addCirculo(circulo);
        f.addElipse(elipse);
        f.addArco(arco);
        f.addSolidoExtruido(solido);
        CCFormaProducto forma = new CCFormaProducto();
        forma.addRepresentacionForma(sistema, "Cuerpo", "SolidoBarrido",
                new CCEntidadGeometrica[] {base, eje2d, circulo, elipse, arco, solido});
        f.addFormaProducto(forma);

        CCFicheroFide g = releer(f);
        CCRepresentacionForma rep = g.getFormasProductos()[0].getRepresentacionForma()[0];
        CCEntidadGeometrica[] ents = rep.getEntidadesGeometricas();
        // Each cast is made at the index where the entity was put, so a representation that loses
        // order or kind fails with ClassCastException or a wrong id.
        assertEquals(base.getID(), ((CCPoligono) ents[0]).getID());
        assertEquals(eje2d.getID(), ((CCPolilinea) ents[1]).getID());
        assertEquals(circulo.getID(), ((CCCirculo) ents[2]).getID());
        assertEquals(elipse.getID(), ((CCElipse) ents[3]).getID());
        assertEquals(arco.getID(), ((CCArco) ents[4]).getID());
        assertEquals(solido.getID(), ((CCSolidoExtruido) ents[5]).getID());
        // The arc and the solid point back at the same ellipse and polygon ids as the
        // representation does.
        assertEquals(elipse.getID(), ((CCElipse) g.getArcos()[0].getCurvaBase()).getID());
        assertEquals(base.getID(), ((CCPoligono) g.getSolidoExtruidos()[0].getAreaBarrido()).getID());

        // entities read back name themselves, so a representation can drop them and a new
        // entity can refer to them
        rep.removeEntidadGeometrica(ents[2]);
        // g.getPoligonos()[0] is a different object from ents[0] with the same id, so removal from
        // the representation matches by id; ents[2] is the circle.
        rep.removeEntidadGeometrica(g.getPoligonos()[0]);
        CCArco otro = new CCArco();
        // The new arc's base is a circle read into g, not one built in this test.
        otro.setCurvaBase(g.getCirculos()[0]);
        g.addArco(otro);
        CCFicheroFide h = releer(g);
        CCEntidadGeometrica[] quedan = h.getFormasProductos()[0].getRepresentacionForma()[0].getEntidadesGeometricas();
        // Six less two leaves four: polyline, ellipse, arc and solid, in that order.
        assertEquals(4, quedan.length);
        assertEquals(eje2d.getID(), ((CCPolilinea) quedan[0]).getID());
        assertEquals(elipse.getID(), ((CCElipse) quedan[1]).getID());
        // getArcos()[1] is the new arc, added after the read-back one, and its base resolves to
        // the circle's id.
        assertEquals(circulo.getID(), ((CCCirculo) h.getArcos()[1].getCurvaBase()).getID());
    }

    /** Point counts, units, base curves, missing ids and the last entity removed. */
    @Test
    public void geometriaComprobaciones() throws Exception {
        // Each setter or constructor given bad input must leave the value unset or throw, and the
        // half-empty entities are then added, written, read and removed.
        CCFicheroFide f = new CCFicheroFide();
        CCPoligono poligono = new CCPoligono();
        // Two points are not kept for a polygon, and below a single point is not kept for a
        // polyline; getPuntos then returns null.
        poligono.setPuntos(new CCPunto[] {new CCPunto(0, 0, 0), new CCPunto(1, 1, 1)});
        assertNull(poligono.getPuntos());
        CCPolilinea linea = new CCPolilinea(new CCPunto[] {new CCPunto(0, 0, 0)});
        assertNull(linea.getPuntos());
        CCCirculo circulo = new CCCirculo();
        try {
            // XYZ is not a unit code the setter accepts, so setRadio must throw; any Exception
            // passes.
            circulo.setRadio(1, "XYZ");
            fail("unknown unit");
        } catch (Exception expected) {
        }
        CCArco arco = new CCArco();
        // A polygon is not taken as a base curve, so the arc keeps none.
        arco.setCurvaBase(poligono);
        assertNull(arco.getCurvaBase());
        f.addCirculo(circulo);
        f.addPoligono(poligono);
        f.addArco(arco);
        CCEjeCoordenadas eje = new CCEjeCoordenadas(new CCPunto(1, 2, 3), null, null);
        f.addEjeCoordenadas(eje);

        CCFicheroFide g = releer(f);
        // Fresh objects carry ids of their own that are not in g, so these removals change nothing
        // and both counts stay at 1.
        g.removeCirculo(new CCCirculo());
        g.removeEjeCoordenadas(new CCEjeCoordenadas());
        assertEquals(1, g.getCirculos().length);
        assertEquals(1, g.getEjesCoordenadas().length);
        // circulo is the object built before writing, not the one read into g; its removal works
        // because the id survived the round trip.
        g.removeCirculo(circulo);
        g.removePoligono(poligono);
        // Before another write an emptied kind reads as an empty array; after the rewrite below,
        // circles, arcs and axes read as null.
        assertEquals(0, g.getCirculos().length);
        g.removeArco(arco);
        g.removeEjeCoordenadas(eje);
        CCFicheroFide h = releer(g);
        assertNull(h.getCirculos());
        assertNull(h.getArcos());
        assertNull(h.getEjesCoordenadas());
    }

    /** Elements of one type name share the type: type data, and the type outlives one removal. */
    @Test
    public void tiposCompartidosDeComponentes() throws Exception {
        // b1 and b2 share the type name Bomba B1 and only b1 sets height and pump kind; b3 has its
        // own type with only a kind, and b1 also joins a system.
        CCFicheroFide f = new CCFicheroFide();
        CCBomba b1 = new CCBomba("Bomba B1");
        CCBomba b2 = new CCBomba("Bomba B1");
        CCBomba b3 = new CCBomba("Bomba B3");
        b1.setAlturaBomba(new CCTipoValorFloat(12.5f, "MTR"));
        b1.setTipoBomba("Succion");
        b3.setTipoBomba("Sumergida");
        f.addBomba(b1);
        f.addBomba(b2);
        f.addBomba(b3);
        CCSistema sistema = new CCSistema();
        sistema.addComponenteInstalacion(b1);
        f.addSistema(sistema);

        CCFicheroFide g = releer(f);
        CCBomba[] bombas = g.getBombas();
        assertEquals(3, bombas.length);
        // bombas[1] is b2, which set nothing itself, yet reads 12.5 MTR and Succion from the type
        // it shares with b1.
        assertEquals(12.5f, bombas[1].getAlturaBomba().getValor(), 0);
        assertEquals("MTR", bombas[1].getAlturaBomba().getCodigoUnidad());
        assertEquals("Succion", bombas[1].getTipoBomba());
        assertEquals("Sumergida", bombas[2].getTipoBomba());
        // b3's type holds no height, so none reads back.
        assertNull(bombas[2].getAlturaBomba());

        // A new Bomba B1 has an id of its own not found in g, so this removal changes nothing; the
        // final count of 1 after two real removals shows it.
        g.removeBomba(new CCBomba("Bomba B1"));
        // bombas[0] is b1, which the system still contains; bombas[2] is b3, the only pump of its
        // type.
        g.removeBomba(bombas[0]);
        g.removeBomba(bombas[2]);
        CCFicheroFide h = releer(g);
        assertEquals(1, h.getBombas().length);
        assertEquals(b2.getID(), h.getBombas()[0].getID());
        // b2 keeps the Bomba B1 type and its height after b1 is gone, and one pump type is left,
        // since b3's type went with b3.
        assertEquals("Bomba B1", h.getBombas()[0].getTipo());
        assertEquals(12.5f, h.getBombas()[0].getAlturaBomba().getValor(), 0);
        assertEquals(1, CCFicheroFide.getTiposBomba().length);
        // The system that held b1 is still there after b1's removal.
        assertEquals(1, h.getSistemas().length);
        h.removeSistema(h.getSistemas()[0]);
        h.removeBomba(h.getBombas()[0]);
        // Removing the last system and the last pump makes both getters return null without a
        // rewrite.
        assertNull(h.getBombas());
        assertNull(h.getSistemas());
    }

    /** Removing an installation, or a component of one, takes out only what it names. */
    @Test
    public void instalacionesQuitar() throws Exception {
        // Both components are added to the document and put into the plumbing installation through
        // a setter taking the whole array; the gas installation holds none.
        CCFicheroFide f = new CCFicheroFide();
        CCValvula valvula = new CCValvula("Valvula de bola");
        CCTuberia tuberia = new CCTuberia("Tuberia PE");
        f.addValvula(valvula);
        f.addTuberia(tuberia);
        CCInstalacionFontaneria agua = new CCInstalacionFontaneria();
        agua.setIdentificador("FON-1");
        agua.setComponentesInstalacion(new CCComponenteInstalacion[] {valvula, tuberia});
        CCInstalacionGas gas = new CCInstalacionGas();
        gas.setIdentificador("GAS-1");
        f.addInstalacion(agua);
        f.addInstalacion(gas);

        CCFicheroFide g = releer(f);
        CCIInstalacion[] leidas = g.getInstalacion();
        // leidas[0] is the plumbing installation read into g; the valve passed is the built
        // object, so the match is by id, and the change reaches the next write of g.
        leidas[0].removeComponenteInstalacion(valvula);
        // Fresh installations have ids not in g, so both calls leave the count at 2.
        g.removeCCInstalacion(new CCInstalacionGas());
        g.removeCCInstalacion(new CCInstalacionFontaneria());
        CCFicheroFide h = releer(g);
        leidas = h.getInstalacion();
        assertEquals(2, leidas.length);
        CCComponenteInstalacion[] componentes = leidas[0].getComponentesInstalacion();
        assertEquals(1, componentes.length);
        assertEquals(tuberia.getID(), componentes[0].getID());
        // The valve left the installation but not the document; removing a component from an
        // installation keeps it in the file.
        assertEquals(1, h.getValvulas().length);
        assertEquals(1, h.getTuberias().length);
        // The second installation is removed first; after both, the getter returns null.
        h.removeCCInstalacion(leidas[1]);
        h.removeCCInstalacion(leidas[0]);
        assertNull(h.getInstalacion());
    }

    /** An equipment type goes with the last equipment of that type; a missing room reads as null. */
    @Test
    public void equiposTiposYRecinto() throws Exception {
        // Two ovens share one equipment type and the table has one more, so two types in all; the
        // table's room is built outside edificio's building.
        CCFicheroFide f = new CCFicheroFide();
        edificio(f, recinto("Cocina"));
        CCEquipo horno1 = new CCEquipo("Horno");
        CCEquipo horno2 = new CCEquipo("Horno");
        CCEquipo mesa = new CCEquipo("Mesa");
        mesa.addRecinto(recinto("Recinto que no esta en el edificio"));
        f.addEquipo(horno1);
        f.addEquipo(horno2);
        f.addEquipo(mesa);

        CCFicheroFide g = releer(f);
        assertEquals(2, CCFicheroFide.getTiposEquipos().length);
        // The table's room is not in the building, so on reading getRecinto finds no room with
        // that id and returns null.
        assertNull(g.getEquipos()[2].getRecinto());
        // A new Horno has an id of its own and removes nothing.
        g.removeEquipo(new CCEquipo("Horno"));
        // After index 0, horno1, is removed, the list is horno2 then the table, so index 1 now
        // names the table; both lookups use g's current array.
        g.removeEquipo(g.getEquipos()[0]);
        g.removeEquipo(g.getEquipos()[1]);
        CCFicheroFide h = releer(g);
        assertEquals(1, h.getEquipos().length);
        assertEquals(horno2.getID(), h.getEquipos()[0].getID());
        FIDELib.EquipoTipoType[] tipos = CCFicheroFide.getTiposEquipos();
        assertEquals(1, tipos.length);
        assertEquals("Horno", h.getEquipos()[0].getTipo());
        // The remaining oven's equipment entry points at the id of the one type left, so the Horno
        // type outlived horno1 while the table's type went with the table.
        assertEquals(h.getEquipos()[0].getEquipo().getIdEquipoTipo(), tipos[0].getId());
    }

    /** A representation reads back the system of its own site, whose azimuth was set anew. */
    @Test
    public void representacionEnElSistemaDeSuSitioConAzimuthRepuesto() throws Exception {
        // Both sites get a global system on the same axis with the same arguments; only segundo's
        // azimuth is then set to {0, 1}, and the representation names segundo.
        CCFicheroFide f = new CCFicheroFide();
        CCEjeCoordenadas eje = new CCEjeCoordenadas(new CCPunto(0, 0, 0), null, null);
        f.addEjeCoordenadas(eje);
        CCSistemaCoordenadasGlobal primero = new CCSistemaCoordenadasGlobal(3, "MTR", 0.001f, eje, new double[] {1, 0});
        CCSistemaCoordenadasGlobal segundo = new CCSistemaCoordenadasGlobal(3, "MTR", 0.001f, eje, new double[] {1, 0});
        segundo.setAzimuth(new double[] {0, 1});
        CCSitio sitio1 = new CCSitio();
        sitio1.setSistemaCoordGlobal(primero);
        CCSitio sitio2 = new CCSitio();
        sitio2.setSistemaCoordGlobal(segundo);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio1);
        descriptor.addSitio(sitio2);
        f.setDescriptorEdificacion(descriptor);
        CCPolilinea lin = new CCPolilinea();
        lin.setPuntos(new CCPunto[] {new CCPunto(0, 0, 0), new CCPunto(5, 5, 0)});
        f.addPolilinea(lin);
        CCFormaProducto forma = new CCFormaProducto();
        forma.addRepresentacionForma(segundo, "Planta", "Curva", new CCEntidadGeometrica[] {lin});
        f.addFormaProducto(forma);

        // The system comes from the read-back representation, so the test checks that its id
        // resolves to the second site's system and that it carries the azimuth set after
        // construction, not {1, 0}.
        CCSistemaCoordenadasGlobal s = releer(f).getFormasProductos()[0].getRepresentacionForma()[0].getContextoItems();

        assertEquals(segundo.getID(), s.getID());
        assertArrayEquals(new double[] {0, 1}, s.getAzimuth(), 0);
    }

    /** A component whose type has no product form reads back no representation. */
    @Test
    public void representacionSinFormaProducto() throws Exception {
        // Neither component is given a product form, so the representation getter reads null.
        CCFicheroFide f = new CCFicheroFide();
        f.addCaldera(new CCCaldera("Caldera mural"));
        f.addBomba(new CCBomba("Bomba circuladora"));
        CCFicheroFide g = releer(f);
        assertNull(g.getCalderas()[0].getRepresentacion());
        assertNull(g.getBombas()[0].getRepresentacion());
    }

    /** A component whose kind was never set reads back a null kind. */
    @Test
    public void tipoDeComponenteSinFijar() throws Exception {
        // Only the type name is given; no kind setter is called.
        CCFicheroFide f = new CCFicheroFide();
        f.addCaldera(new CCCaldera("Caldera mural"));
        f.addCable(new CCCable("Cable 2.5"));
        CCFicheroFide g = releer(f);
        assertNull(g.getCalderas()[0].getTipoCaldera());
        assertNull(g.getCables()[0].getTipoCable());
    }

    /** A listed kind set after free text is the one read back. */
    @Test
    public void tipoDeComponenteListadoTrasTextoPropio() throws Exception {
        // Each setter is called twice on the same object, and the second value is the one expected
        // back.
        CCFicheroFide f = new CCFicheroFide();
        CCCaldera caldera = new CCCaldera("Caldera mural");
        caldera.setTipoCaldera("Caldera de gasoil");
        caldera.setTipoCaldera("Condensacion");
        CCBomba bomba = new CCBomba("Bomba circuladora");
        bomba.setTipoBomba("Sumergida");
        bomba.setTipoBomba("Succion");
        f.addCaldera(caldera);
        f.addBomba(bomba);
        CCFicheroFide g = releer(f);
        assertEquals("Condensacion", g.getCalderas()[0].getTipoCaldera());
        assertEquals("Succion", g.getBombas()[0].getTipoBomba());
    }

    /** Values stored without a unit read back, and set-point temperatures keep their unit. */
    @Test
    public void unidadesAcumuladorYCaptador() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        CCAcumuladorACS acumulador = new CCAcumuladorACS("Acumulador 200 l");
        // A null unit code is stored with the value and read back as null, not replaced by a
        // default.
        acumulador.setCoeficientePerdidas(new CCTipoValorFloat(1.5f, null));
        acumulador.setPerdidasTermicas(new CCTipoValorFloat(80, null));
        // High then low set point, as read back by getTemperaturaConsignaAlta and
        // getTemperaturaConsignaBaja.
        acumulador.setTemperaturasConsigna(new CCTipoValorFloat(60, "CEL"), new CCTipoValorFloat(45, "CEL"));
        CCCaptadorSolarTermico captador = new CCCaptadorSolarTermico("Captador plano");
        captador.setPorcentajeDemandaACS(new CCTipoValorFloat(70, null));
        f.addAcumuladorACS(acumulador);
        f.addCaptadorSolarTermico(captador);
        CCFicheroFide g = releer(f);
        CCAcumuladorACS a = g.getAcumuladorACS()[0];
        assertEquals(1.5f, a.getCoeficientePerdidas().getValor(), 0);
        assertNull(a.getCoeficientePerdidas().getCodigoUnidad());
        assertEquals(80f, a.getPerdidasTermicas().getValor(), 0);
        assertEquals("CEL", a.getTemperaturaConsignaAlta().getCodigoUnidad());
        assertEquals("CEL", a.getTemperaturaConsignaBaja().getCodigoUnidad());
        assertEquals(70f, g.getCaptadoresSolaresTermicos()[0].getPorcentajeDemandaACS().getValor(), 0);
    }

    /** "Nodefinido" is a listed cable conduit kind. */
    @Test
    public void canalizacionCableNodefinido() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        CCCanalizacionCable canalizacion = new CCCanalizacionCable("Bandeja perforada");
        canalizacion.setTipoCanalizacionCable("Nodefinido");
        f.addCanalizacionCable(canalizacion);
        assertEquals("Nodefinido", releer(f).getCanalizacionCable()[0].getTipoCanalizacionCable());
    }

    /** setFuentesCalor and setComposicionCompresorElectrico replace what was set before. */
    @Test
    public void fuentesCalorYComposicionCompresorSeReemplazan() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        CCBateria bateria = new CCBateria("Bateria de agua");
        // The first call sets two heat sources and the second one; only Geotermia must remain.
        bateria.setFuentesCalor(new CCFuenteCalor[] {new CCFuenteCalor(null, "Caldera", null), new CCFuenteCalor(null, "Solar", null)});
        bateria.setFuentesCalor(new CCFuenteCalor[] {new CCFuenteCalor(null, "Geotermia", null)});
        f.addBateria(bateria);
        CCCompresorElectrico compresor = new CCCompresorElectrico("Compresor VRF");
        CCUnidadExteriorED ext1 = new CCUnidadExteriorED("Exterior 1"), ext2 = new CCUnidadExteriorED("Exterior 2");
        CCUnidadInteriorED int1 = new CCUnidadInteriorED("Interior 1"), int2 = new CCUnidadInteriorED("Interior 2");
        f.addCompresorElectrico(compresor);
        f.addUnidadExteriorED(ext1);
        f.addUnidadExteriorED(ext2);
        f.addUnidadInteriorED(int1);
        f.addUnidadInteriorED(int2);
        // Composition is set after the units are added; the second call must replace both the
        // exterior unit and the interior list, leaving ext2 with int2.
        compresor.setComposicionCompresorElectrico(ext1, new CCUnidadInteriorED[] {int1});
        compresor.setComposicionCompresorElectrico(ext2, new CCUnidadInteriorED[] {int2});

        CCFicheroFide g = releer(f);
        CCFuenteCalor[] fuentes = g.getBaterias()[0].getFuentesCalor();
        assertEquals(1, fuentes.length);
        assertEquals("Geotermia", fuentes[0].getTipoFuenteCalor());
        CCCompresorElectrico leido = g.getCompresorElectricos()[0];
        assertEquals(ext2.getID(), leido.getUnidadExteriorED().getID());
        CCUnidadInteriorED[] interiores = leido.getUnidadesInteriores();
        assertEquals(1, interiores.length);
        assertEquals(int2.getID(), interiores[0].getID());
    }

    /** A system that holds only humidity limits has no humidity control kind. */
    @Test
    public void sistemasSoloConLimitesDeHumedad() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        CCSistemaVentilacion ventilacion = new CCSistemaVentilacion();
        // Each system gets a single humidity limit and no control kind.
        ventilacion.setHumedadMaxima(new CCTipoValorFloat(70, "P1"));
        CCSistemaClimatizacionTodoAire todoAire = new CCSistemaClimatizacionTodoAire();
        todoAire.setHumedadMinima(new CCTipoValorFloat(30, "P1"));
        f.addSistemaVentilacion(ventilacion);
        f.addSistemaTodoAire(todoAire);

        CCFicheroFide g = releer(f);
        CCSistemaVentilacion v = g.getSistemasVentilacion()[0];
        assertNull(v.getTipoControlHumedad());
        assertEquals(70, v.getHumedadMaxima().getValor(), 0);
        assertNull(g.getSistemasTodoAire()[0].getTipoControlHumedad());
    }

    /** The supply water temperature of a plumbing installation keeps its unit. */
    @Test
    public void fontaneriaTemperaturaImpulsionConUnidad() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        CCInstalacionFontaneria agua = new CCInstalacionFontaneria();
        agua.setTemperaturaImpulsionAgua(new CCTipoValorFloat(60, "CEL"));
        f.addInstalacion(agua);

        CCTipoValorFloat t = ((CCInstalacionFontaneria) releer(f).getInstalacion()[0]).getTemperaturaImpulsionAgua();
        assertEquals(60, t.getValor(), 0);
        assertEquals("CEL", t.getCodigoUnidad());
    }

    /** Bathroom and kitchen equipment join a building, read back from it and leave it. */
    @Test
    public void equipamientoBanyoYCocinaEnEdificio() throws Exception {
        // Each equipment installation is added to the document and to the building, which is read
        // back through descriptor, site and building.
        CCFicheroFide f = new CCFicheroFide();
        CCEquipamientoBanyo banyo = new CCEquipamientoBanyo();
        CCEquipamientoCocina cocina = new CCEquipamientoCocina();
        f.addInstalacion(banyo);
        f.addInstalacion(cocina);
        CCEdificio edificio = new CCEdificio();
        edificio.addInstalacion(banyo);
        edificio.addInstalacion(cocina);
        CCSitio sitio = new CCSitio();
        sitio.addEdificio(edificio);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        f.setDescriptorEdificacion(descriptor);

        CCFicheroFide g = releer(f);
        CCEdificio leido = g.getDescriptorEdificacion().getSitios()[0].getEdificios()[0];
        CCIInstalacion[] lista = leido.getListaInstalaciones();
        assertEquals(2, lista.length);
        assertEquals(CCEquipamientoBanyo.class, lista[0].getClass());
        assertEquals(banyo.getID(), lista[0].getID());
        assertEquals(CCEquipamientoCocina.class, lista[1].getClass());
        assertEquals(cocina.getID(), lista[1].getID());
        // Removing from the building read into g reaches g's next write, leaving only the kitchen.
        leido.removeInstalacion(lista[0]);
        CCIInstalacion[] quedan = releer(g).getDescriptorEdificacion().getSitios()[0].getEdificios()[0].getListaInstalaciones();
        assertEquals(1, quedan.length);
        assertEquals(cocina.getID(), quedan[0].getID());
    }

    /** Equipment without a type lets the other equipment be removed, and goes itself. */
    @Test
    public void quitarEquiposConUnoSinTipo() throws Exception {
        // The untyped equipment is added first, so removing the typed one must get past it.
        CCFicheroFide f = new CCFicheroFide();
        CCEquipo sinTipo = new CCEquipo();
        CCEquipo horno = new CCEquipo("Horno");
        f.addEquipo(sinTipo);
        f.addEquipo(horno);

        CCFicheroFide g = releer(f);
        g.removeEquipo(horno);
        CCFicheroFide h = releer(g);
        assertEquals(1, h.getEquipos().length);
        assertEquals(sinTipo.getID(), h.getEquipos()[0].getID());
        // The untyped one is removed last, and the getter then returns null.
        h.removeEquipo(sinTipo);
        assertNull(h.getEquipos());
    }

    /** Names and descriptions set as arrays keep the language of each entry in the written file. */
    @Test
    public void nombresYDescripcionesConSuIdioma() throws Exception {
        // Each CCCadenaMulti pairs a text with a language tag; the same array serves as names for
        // five kinds.
        CCCadenaMulti es = new CCCadenaMulti(), en = new CCCadenaMulti();
        es.setCCCadenaMulti("Nombre", "es-ES");
        en.setCCCadenaMulti("Name", "en-GB");
        CCCadenaMulti[] nombres = {es, en};
        CCFicheroFide f = new CCFicheroFide();
        CCBomba bomba = new CCBomba("Bomba circuladora");
        bomba.setNombre(nombres);
        f.addBomba(bomba);
        CCCompresor compresor = new CCCompresor("Tipo A");
        compresor.setNombre(nombres);
        compresor.setDescripcion(new CCCadenaMulti[] {en});
        f.addCompresor(compresor);
        CCEquipoSoloFrio equipo = new CCEquipoSoloFrio("Split");
        equipo.setNombre(nombres);
        equipo.setDescripcion(new CCCadenaMulti[] {en});
        f.addEquipoSoloFrio(equipo);
        CCRegulador regulador = new CCRegulador("Tipo R");
        regulador.setNombre(nombres);
        f.addRegulador(regulador);
        CCTuberia tuberia = new CCTuberia("Tuberia PE");
        tuberia.setNombre(nombres);
        f.addTuberia(tuberia);

        CCFicheroFide g = releer(f);
        CCCompresor compresorLeido = g.getCompresores()[0];
        CCEquipoSoloFrio equipoLeido = g.getEquiposSoloFrio()[0];
        CCCadenaMulti[][] leidos = {g.getBombas()[0].getNombres(), compresorLeido.getNombres(), equipoLeido.getNombres(),
                g.getReguladores()[0].getNombres(), g.getTuberias()[0].getNombres()};
        // Every kind must keep both entries in order, each with its language tag.
        for (CCCadenaMulti[] leido : leidos) {
            assertEquals(2, leido.length);
            assertEquals("es-ES", leido[0].getIdioma());
            assertEquals("Name", leido[1].getNombre());
            assertEquals("en-GB", leido[1].getIdioma());
        }
        assertEquals("en-GB", compresorLeido.getDescripcion()[0].getIdioma());
        assertEquals("en-GB", equipoLeido.getDescripcion()[0].getIdioma());
    }

    /** Names and descriptions cleared with an empty array read back as none, also from the written file. */
    @Test
    public void nombresYDescripcionesVaciadosSeLeenComoNinguno() throws Exception {
        // Each component first gets a name, and the boiler a description, then setNombre or
        // setDescripcion with an empty array clears it.
        CCFicheroFide f = new CCFicheroFide();
        CCCaldera caldera = new CCCaldera("Caldera mural");
        caldera.addNombre("Caldera 1");
        caldera.addDescripcion("Caldera de gas");
        caldera.setNombre(new CCCadenaMulti[0]);
        caldera.setDescripcion(new CCCadenaMulti[0]);
        f.addCaldera(caldera);
        CCMotorElectrico motor = new CCMotorElectrico("Tipo M");
        motor.addNombre("Motor 1");
        motor.setNombre(new CCCadenaMulti[0]);
        f.addMotorElectrico(motor);
        CCTuberia tuberia = new CCTuberia("Tuberia PE");
        tuberia.addNombre("Tuberia de polietileno");
        tuberia.setNombre(new CCCadenaMulti[0]);
        f.addTuberia(tuberia);
        // Before any write, the cleared names already read as null.
        assertNull(motor.getNombres());
        assertNull(tuberia.getNombres());

        CCFicheroFide g = releer(f);
        assertNull(g.getCalderas()[0].getNombres());
        assertNull(g.getCalderas()[0].getDescripcion());
        assertNull(g.getMotoresElectricos()[0].getNombres());
        assertNull(g.getTuberias()[0].getNombres());
    }

    /** A duct made without a type, in a file with no types yet, has no type; components without one take no classification. */
    @Test
    public void conductoSinTipo() throws Exception {
        // The new document is not kept; only the work of its constructor takes part in the test.
        new CCFicheroFide();
        assertNull(new CCConducto().getTipo());
        for (CCElementoInstalacion e : new CCElementoInstalacion[] {new CCUnidadInteriorED(), new CCTransicionConducto()}) {
            try {
                // Neither component has a type, so addClasificacion must throw for each; the
                // failure message names the kind that did not.
                e.addClasificacion("UNE", "c", "v");
                fail(e.getClass().getSimpleName() + " took a classification without a type");
            } catch (Exception expected) {
            }
        }
    }
}
