/*
 * Tests writing and reopening the building descriptor, agent and property-set parts of
 * CCFicheroFide. Each test builds an object graph with the CC* classes, hands it to reabrir, and
 * compares what comes back with what was built. Multilingual strings are compared as
 * "text@language" lists made by textos, and property values as text through assertPropiedad. The
 * rule tests remove entries, or give bad values, and reopen again to check that only the named
 * entry went and that refused values leave the stored ones intact. Several tests read sites
 * through the static CCFicheroFide.getSitios right after reabrir, so those assertions depend on
 * that call reflecting the document opened last.
 */
package es.org.lanvizo.aplicacion.cCfide;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs 5 (building and its spaces), 8 (agents) and 9 (property sets), each used as a caller would:
 * built with the CC* classes, put into a CCFicheroFide document, written with ToXmlFile, opened
 * into a new document with abrirFichero and read back through the facade.
 */
public class EdificioAgentesPropiedadesTest {

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so files written by reabrir
     * never carry over from one test to the next.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /** Writes the document and opens the file into a new document. */
    private CCFicheroFide reabrir(CCFicheroFide doc) throws Exception {
        // newFile creates an empty file with a unique name in that folder, so a test that reopens
        // twice writes to two separate paths.
        String ruta = carpeta.newFile().getPath();
        // Writing comes first because abrirFichero reads from disk; the assertions in this class
        // therefore check what survived the file, not the objects still held in memory.
        doc.ToXmlFile(ruta);
        // A fresh document is used so nothing read back can come from the one written; the
        // caller's doc is left as it is and can be edited and written again.
        CCFicheroFide reabierto = new CCFicheroFide();
        // Several tests call CCFicheroFide.getSitios on the class just after this returns, and
        // their assertions expect it to give the sites of the document opened here.
        reabierto.abrirFichero(ruta);
        return reabierto;
    }

    /**
     * Joining text and language into one string lets a single assertEquals check the texts, their
     * languages and their order together. For example, a name added without a language, such as
     * "Bloque A", is expected back as "Bloque A@es-ES". The array must not be null.
     */
    private static List<String> textos(CCCadenaMulti[] cadenas) {
        List<String> lista = new ArrayList<>();
        for (CCCadenaMulti c : cadenas) lista.add(c.getNombre() + "@" + c.getIdioma());
        return lista;
    }

    /**
     * Builds a standalone multilingual string. The tests pass such newly built objects to remove
     * methods, so those removes are expected to match an entry by its text and language rather
     * than by the very object stored.
     */
    private static CCCadenaMulti cadena(String texto, String idioma) {
        CCCadenaMulti c = new CCCadenaMulti();
        c.setCCCadenaMulti(texto, idioma);
        return c;
    }

    // ---------------------------------------------------------------- job 5

    @Test
    public void job5_descriptorConSitiosEdificioRecintosYZonas() throws Exception {
        // Builds one descriptor with two titles, two sites, a works address and two use zones. It
        // then writes and reopens the descriptor and checks every value, down to the rooms of the
        // only building.
        CCFicheroFide doc = new CCFicheroFide();
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addTituloPromocion("Residencial Las Lomas", "es-ES");
        descriptor.addTituloPromocion("Las Lomas housing", "en-GB");

        CCSitio norte = new CCSitio();
        norte.addNombre("Parcela norte");
        // The seven arguments read back as street, number, town, postal code, province, region and
        // country. The null region here is expected to stay null, while the second address sets
        // one.
        norte.addDireccionPostal(new CCDireccionPostal("Calle Mayor", 12, "Logroño", "26001", "La Rioja", null, "ES"));
        norte.addDireccionPostal(new CCDireccionPostal("Rua Nova", 3, "Porto", "4000", "Porto", "Norte", "PT"));
        // Latitude and longitude are compared later with a zero delta, so each float must come
        // back exactly as given.
        norte.setCoordGeograficas(42.465f, -2.445f);
        // These values read back as order number 1, zone 30 and the two coordinates. The second
        // site uses order number 2, so the two UTM entries can be told apart.
        norte.setUTM(new CCUTM(1, 30, 544000.5f, 4700500.25f));
        norte.addCaracteristicaEntorno("ZonaSismica", "baja");
        norte.addCaracteristicaEntorno("Arbolado", "denso");
        CCTerreno terreno = new CCTerreno();
        // The water level is a value with a unit code. "MTR" is accepted here, while the rules
        // test shows that a free-text unit such as "metros" is refused.
        terreno.setNivelFreatico(3.5f, "MTR");
        CCCapaTerreno arcilla = new CCCapaTerreno();
        arcilla.addNombre("Arcillas");
        arcilla.setTipoTerreno("Cohesivo");
        // The first layer is flagged for foundation and the second as competent. Each flag is
        // checked on its own layer, so the order of the addCapaTerreno calls matters.
        arcilla.setCimentacion(true);
        CCCapaTerreno caliza = new CCCapaTerreno();
        caliza.addNombre("Caliza fracturada");
        caliza.setTipoTerreno("Caliza");
        caliza.setCompetente(true);
        terreno.addCapaTerreno(arcilla);
        terreno.addCapaTerreno(caliza);
        norte.setTerreno(terreno);

        CCEdificio bloque = new CCEdificio();
        bloque.addNombre("Bloque A");
        CCDocumento escritura = new CCDocumento();
        // setTipoDocumento is given one compact name here and free text with spaces on the second
        // document; both are expected back unchanged.
        escritura.setTipoDocumento("EscrituraObraNueva");
        escritura.setNumeroProtocolo("1234/2024");
        CCDocumento memoria = new CCDocumento();
        memoria.setTipoDocumento("Memoria de calidades");
        bloque.addDocumento(escritura);
        bloque.addDocumento(memoria);
        // Each code is stored as kind, value and description. The second kind is free text with an
        // accented letter, and it must survive writing and parsing as it is.
        bloque.addCodigoIdentificacionAdministrativa("CodigoAyuntamiento", "LOG-77", "Licencia municipal");
        bloque.addCodigoIdentificacionAdministrativa("Código de la cooperativa", "COOP-5", "Alta en la cooperativa");
        CCRecinto salon = new CCRecinto();
        salon.addNombre("Salón");
        // The useful area is a value plus a unit code. The kitchen gets none, so the file holds
        // one room with the area and one without it.
        salon.setSuperficieUtil(new CCTipoValorFloat(25.5f, "MTK"));
        CCRecinto cocina = new CCRecinto();
        cocina.addNombre("Cocina");
        bloque.addRecinto(salon);
        bloque.addRecinto(cocina);
        norte.addEdificio(bloque);

        CCSitio sur = new CCSitio();
        sur.addNombre("Parcela sur");
        sur.setUTM(new CCUTM(2, 30, 544100f, 4700400f));
        CCDireccion obra = new CCDireccion();
        // Here the address is set on a CCDireccion with the same seven arguments the
        // CCDireccionPostal constructor takes, and it is read back through getDireccionPostal.
        obra.setDireccionPostal("Camino de la Serna", 1, "Logroño", "26006", "La Rioja", null, "ES");
        descriptor.setDireccion(obra);
        descriptor.addSitio(norte);
        descriptor.addSitio(sur);
        // Each zone is a use plus a description. The second use is free text, and both zones are
        // expected back in the order added.
        descriptor.addZona("Descanso", "Dormitorios");
        descriptor.addZona("Taller de cerámica", "Zona de trabajo");
        doc.setDescriptorEdificacion(descriptor);

        CCFicheroFide leido = reabrir(doc);
        CCDescriptorEdificacion d = leido.getDescriptorEdificacion();
        assertEquals(Arrays.asList("Residencial Las Lomas@es-ES", "Las Lomas housing@en-GB"), textos(d.getTituloPromocion()));
        // getSitios is called on the class, not on leido. The assertions that follow expect it to
        // hold the two reopened sites in the order addSitio was called.
        CCSitio[] sitios = CCFicheroFide.getSitios();
        assertEquals(2, sitios.length);
        // The reopened site is a new object, but it must carry the ID generated for norte; the ID
        // is how identity survives the file.
        assertEquals(norte.getID(), sitios[0].getID());
        assertEquals(Arrays.asList("Parcela sur@es-ES"), textos(sitios[1].getNombre()));
        assertEquals(2, sitios[1].getUTM()[0].getNumOrden());
        // A zero delta works here because 544100 is exact in a float, so any change made while
        // writing or parsing fails the check.
        assertEquals(544100f, sitios[1].getUTM()[0].getX(), 0f);
        assertEquals(Arrays.asList("Camino de la Serna@es-ES"), textos(d.getDireccion().getDireccionPostal().getCalle()));

        CCSitio s = sitios[0];
        CCDireccionPostal[] dirs = s.getDireccionesPostales();
        assertEquals(2, dirs.length);
        assertEquals(Arrays.asList("Calle Mayor@es-ES"), textos(dirs[0].getCalle()));
        assertEquals(12, dirs[0].getNumero());
        assertEquals(Arrays.asList("Logroño@es-ES"), textos(dirs[0].getLocalidad()));
        assertEquals("26001", dirs[0].getCodPostal());
        assertEquals(Arrays.asList("La Rioja@es-ES"), textos(dirs[0].getProvincia()));
        // An address given a null region reads back null rather than as an empty list.
        assertNull(dirs[0].getRegion());
        assertEquals("ES", dirs[0].getPais());
        assertEquals(Arrays.asList("Norte@es-ES"), textos(dirs[1].getRegion()));
        assertEquals("PT", dirs[1].getPais());
        assertEquals(42.465f, s.getCoordGeograficas().getLatitud(), 0f);
        assertEquals(-2.445f, s.getCoordGeograficas().getLongitud(), 0f);
        CCUTM utm = s.getUTM()[0];
        assertEquals(1, utm.getNumOrden());
        assertEquals(30, utm.getHuso());
        assertEquals(544000.5f, utm.getX(), 0f);
        assertEquals(4700500.25f, utm.getY(), 0f);
        CCParDato[] entorno = s.getCaracteristicasEntorno();
        assertEquals("ZonaSismica", entorno[0].getTipo());
        assertEquals("baja", entorno[0].getValor());
        assertEquals("Arbolado", entorno[1].getTipo());
        assertEquals("denso", entorno[1].getValor());
        CCTerreno t = s.getTerreno();
        // The water level comes back as a value and its unit code, read through the same getters
        // used for the room's area.
        assertEquals(3.5f, t.getNivelFreatico().getValor(), 0f);
        assertEquals("MTR", t.getNivelFreatico().getCodigoUnidad());
        CCCapaTerreno[] capas = t.getCapasTerreno();
        assertEquals(Arrays.asList("Arcillas@es-ES"), textos(capas[0].getNombre()));
        assertEquals("Cohesivo", capas[0].getTipoTerreno());
        assertTrue(capas[0].isCimentacion());
        assertEquals("Caliza", capas[1].getTipoTerreno());
        assertTrue(capas[1].isCompetente());

        // Buildings are reached only through their site; the single building added to the first
        // site is index 0.
        CCEdificio e = s.getEdificios()[0];
        assertEquals(Arrays.asList("Bloque A@es-ES"), textos(e.getNombre()));
        CCDocumento[] docs = e.getDocumentos();
        assertEquals("EscrituraObraNueva", docs[0].getTipoDocumento());
        assertEquals("1234/2024", docs[0].getNumeroProtocolo());
        assertEquals("Memoria de calidades", docs[1].getTipoDocumento());
        CCCodigoIdentificacionAdministrativa[] codigos = e.getCodigosIdentificacionAdministrativa();
        assertEquals("CodigoAyuntamiento", codigos[0].getTipoCodigo());
        assertEquals("LOG-77", codigos[0].getValor());
        assertEquals("Licencia municipal", codigos[0].getDescripcion());
        assertEquals("Código de la cooperativa", codigos[1].getTipoCodigo());
        assertEquals("COOP-5", codigos[1].getValor());
        CCRecinto[] recintos = e.getRecintos();
        assertEquals(Arrays.asList("Salón@es-ES"), textos(recintos[0].getNombre()));
        assertEquals(25.5f, recintos[0].getSuperficieUtil().getValor(), 0f);
        assertEquals("MTK", recintos[0].getSuperficieUtil().getCodigoUnidad());
        assertEquals(Arrays.asList("Cocina@es-ES"), textos(recintos[1].getNombre()));

        // The zones are read from d, the reopened descriptor itself, unlike the sites above, which
        // came through the static call.
        CCZonaUso[] zonas = d.getZonas();
        assertEquals("Descanso", zonas[0].getUso());
        assertEquals("Dormitorios", zonas[0].getDescripcion());
        assertEquals("Taller de cerámica", zonas[1].getUso());
        assertEquals("Zona de trabajo", zonas[1].getDescripcion());
    }

    // ---------------------------------------------------------------- job 5: rules

    @Test
    public void edificacion_cadaRemoveQuitaSoloLoQueNombra() throws Exception {
        // Builds two or more entries of each list kind, tries to remove several things never
        // added, then removes one real entry of each kind. After a round trip it checks that
        // exactly the named entry went.
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addTituloPromocion("Las Lomas", "es-ES");
        descriptor.addTituloPromocion("Las Lomas housing", "en-GB");
        CCSitio norte = new CCSitio();
        CCSitio sur = new CCSitio();
        CCDireccionPostal mayor = new CCDireccionPostal("Calle Mayor", 12, "Logroño", "26001", "La Rioja", null, "ES");
        norte.addDireccionPostal(mayor);
        norte.addDireccionPostal(new CCDireccionPostal("Calle Portales", 5, "Logroño", "26001", "La Rioja", null, "ES"));
        norte.addCaracteristicaEntorno("ZonaViento", "C");
        norte.addCaracteristicaEntorno("ZonaSismica", "baja");
        CCTerreno terreno = new CCTerreno();
        CCCapaTerreno arcilla = new CCCapaTerreno();
        CCCapaTerreno roca = new CCCapaTerreno();
        roca.setTipoTerreno("Roca");
        terreno.addCapaTerreno(arcilla);
        terreno.addCapaTerreno(roca);
        norte.setTerreno(terreno);
        CCEdificio bloque = new CCEdificio();
        CCDocumento acta = new CCDocumento();
        acta.setTipoDocumento("ActaRecepcion");
        CCDocumento escritura = new CCDocumento();
        escritura.setTipoDocumento("EscrituraObraNueva");
        bloque.addDocumento(acta);
        bloque.addDocumento(escritura);
        bloque.addCodigoIdentificacionAdministrativa("CodigoAyuntamiento", "LOG-77", "Licencia");
        bloque.addCodigoIdentificacionAdministrativa("Código cooperativa", "COOP-5", "Alta");
        CCRecinto salon = new CCRecinto();
        CCRecinto cocina = new CCRecinto();
        bloque.addRecinto(salon);
        bloque.addRecinto(cocina);
        norte.addEdificio(bloque);
        descriptor.addSitio(norte);
        descriptor.addSitio(sur);
        descriptor.addZona("Descanso", "Dormitorios");
        descriptor.addZona("ZonaDePaso", "Pasillos");

        // Removing something that is not there changes nothing.
        descriptor.removeSitio(new CCSitio());
        bloque.removeRecinto(new CCRecinto());
        bloque.removeDocumento(new CCDocumento());
        bloque.removeCodigoIdentificacionAdministrativa("NumeroExpediente");
        terreno.removeCapaTerreno(new CCCapaTerreno());
        norte.removeCaracteristicaEntorno("ZonaClimatica");

        // Removes a title through a newly built string equal in text and language to the stored
        // one; only the en-GB title is expected to remain.
        descriptor.removeTituloPromocion(cadena("Las Lomas", "es-ES"));
        descriptor.removeSitio(sur);
        // The zone passed is the one the getter returns, so this remove takes the first zone added
        // ("Descanso") and leaves "ZonaDePaso".
        descriptor.removeZona(descriptor.getZonas()[0]);
        norte.removeDireccionPostal(mayor);
        // Surroundings are removed by their kind alone, so "ZonaViento" goes together with its
        // value and "ZonaSismica" stays.
        norte.removeCaracteristicaEntorno("ZonaViento");
        terreno.removeCapaTerreno(arcilla);
        bloque.removeDocumento(acta);
        // Administrative codes are removed by the kind given as the first argument to add. The
        // code whose kind is "CodigoAyuntamiento" is expected to be left, with its value "LOG-77".
        bloque.removeCodigoIdentificacionAdministrativa("Código cooperativa");
        bloque.removeRecinto(salon);
        // Every remove above runs before the document exists, so what is written is the already
        // pruned graph.
        CCFicheroFide doc = new CCFicheroFide();
        doc.setDescriptorEdificacion(descriptor);

        CCDescriptorEdificacion d = reabrir(doc).getDescriptorEdificacion();
        assertEquals(Arrays.asList("Las Lomas housing@en-GB"), textos(d.getTituloPromocion()));
        // Here the sites come from the descriptor's own getter rather than the static call; both
        // are expected to give the same reopened sites.
        CCSitio[] sitios = d.getSitios();
        assertEquals(1, sitios.length);
        assertEquals(norte.getID(), sitios[0].getID());
        assertEquals(1, d.getZonas().length);
        assertEquals("ZonaDePaso", d.getZonas()[0].getUso());
        CCDireccionPostal[] dirs = sitios[0].getDireccionesPostales();
        assertEquals(1, dirs.length);
        assertEquals(Arrays.asList("Calle Portales@es-ES"), textos(dirs[0].getCalle()));
        assertEquals(1, sitios[0].getCaracteristicasEntorno().length);
        assertEquals("ZonaSismica", sitios[0].getCaracteristicasEntorno()[0].getTipo());
        CCCapaTerreno[] capas = sitios[0].getTerreno().getCapasTerreno();
        assertEquals(1, capas.length);
        assertEquals(roca.getId(), capas[0].getId());
        CCEdificio e = sitios[0].getEdificios()[0];
        assertEquals(1, e.getDocumentos().length);
        assertEquals(escritura.getID(), e.getDocumentos()[0].getID());
        assertEquals(1, e.getCodigosIdentificacionAdministrativa().length);
        assertEquals("LOG-77", e.getCodigosIdentificacionAdministrativa()[0].getValor());
        assertEquals(1, e.getRecintos().length);
        assertEquals(cocina.getID(), e.getRecintos()[0].getID());
    }

    @Test
    public void edificio_garantiasEnsayosYResultadosEncuentranLoQueNombranEnElFicheroReabierto() throws Exception {
        CCPersonaJuridica mutua = new CCPersonaJuridica();
        mutua.addRazonSocial("Mutua de la Construcción", "es-ES");
        CCAgente aseguradora = new CCAgente();
        // This agent wraps only a legal person, passed as the first argument. Other tests put a
        // person in the second slot, and the third argument is null in every test here.
        aseguradora.addAgente(mutua, null, null);
        CCConjuntoPropiedades aislamiento = new CCConjuntoPropiedades("Aislamiento medido");
        CCConjuntoPropiedades consumoGas = new CCConjuntoPropiedades("Consumo de gas");
        CCConjuntoPropiedades consumoTotal = new CCConjuntoPropiedades("Consumo total");
        CCConjuntoPropiedades calificacion = new CCConjuntoPropiedades("Calificación");

        CCEdificio bloque = new CCEdificio();
        CCRecinto salon = new CCRecinto();
        CCRecinto dormitorio = new CCRecinto();
        bloque.addRecinto(salon);
        bloque.addRecinto(dormitorio);
        // Guarantee arguments read back as policy number, contract date, insurer and due date.
        // GregorianCalendar months count from zero, so a month argument of 2 is the third month.
        bloque.addGarantia(new CCGarantias("POL-1", new GregorianCalendar(2024, 2, 15), aseguradora, new GregorianCalendar(2034, 2, 15)));
        bloque.addGarantia(new CCGarantias("POL-2", new GregorianCalendar(2024, 5, 1), aseguradora, new GregorianCalendar(2027, 5, 1)));
        // The result reads back as accepted, its property set and the neighbouring room. The
        // tested room is the living room and the neighbour is the bedroom, both rooms of this same
        // building.
        bloque.addEnsayoAcustico(salon, new CCResultadoAcustico[] { new CCResultadoAcustico(true, aislamiento, dormitorio) });
        CCResultadoInstalacionDBHE calefaccion = new CCResultadoInstalacionDBHE();
        calefaccion.setTipoElemento("Calefaccion");
        // The thermal result is keyed by a fuel name: reading "GasNatural" later returns
        // consumoGas, while "Biomasa", never added, is expected to return null.
        calefaccion.addResultadoTermico("GasNatural", consumoGas);
        calefaccion.addResultadoTermicoTotal(consumoTotal);
        CCResultadoInstalacionDBHE solar = new CCResultadoInstalacionDBHE();
        solar.setTipoElemento("Captadores solares");
        bloque.addResultadoInstalacionDBHE(calefaccion);
        bloque.addResultadoInstalacionDBHE(solar);
        bloque.setCalificacionEnergetica("B");
        bloque.setResultadosCalificacionEnergetica(calificacion);
        // With a null list, the acoustic test added above is still expected after reopening. A
        // non-null list replaces the tests instead, as edificio_ensayosAcusticosSeSustituyen
        // shows.
        bloque.setResultadoDBHR(true, null);
        CCSitio sitio = new CCSitio();
        sitio.addEdificio(bloque);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        CCFicheroFide doc = new CCFicheroFide();
        doc.setDescriptorEdificacion(descriptor);
        // The agent and the property sets go into the document itself; the building only points to
        // them, and the reopened references are expected to find these entries by ID.
        doc.addAgente(aseguradora);
        doc.addConjuntoPropiedades(aislamiento);
        doc.addConjuntoPropiedades(consumoGas);
        doc.addConjuntoPropiedades(consumoTotal);
        doc.addConjuntoPropiedades(calificacion);

        CCFicheroFide leido = reabrir(doc);
        // The static getSitios gives the sites of the document that reabrir has just opened; leido
        // is kept because the edits below go through it.
        CCEdificio e = CCFicheroFide.getSitios()[0].getEdificios()[0];
        CCGarantias[] garantias = e.getGarantias();
        assertEquals("POL-1", garantias[0].getNumeroPoliza());
        // The check compares through getTime, so the instant itself must survive the file, not
        // only the calendar fields.
        assertEquals(new GregorianCalendar(2024, 2, 15).getTime(), garantias[0].getFechaContrato().getTime());
        assertEquals(new GregorianCalendar(2034, 2, 15).getTime(), garantias[0].getFechaVencimiento().getTime());
        assertEquals(aseguradora.getId(), garantias[0].getEmpresaAseguradora().getId());
        assertEquals(Arrays.asList("Mutua de la Construcción@es-ES"), textos(garantias[0].getEmpresaAseguradora().getPersonaJuridica().getRazonSocial()));
        assertEquals("POL-2", garantias[1].getNumeroPoliza());
        CCEnsayoAcustico ensayo = e.getEnsayoAcustico()[0];
        assertEquals(salon.getID(), ensayo.getRecinto().getID());
        CCResultadoAcustico resultado = ensayo.getResultadoAcustico()[0];
        assertTrue(resultado.isAceptado());
        assertEquals(dormitorio.getID(), resultado.getRecintoColindante().getID());
        assertEquals(aislamiento.getID(), resultado.getConjuntoPropiedades().getID());
        assertTrue(e.getResultadoDBHR());
        CCResultadoInstalacionDBHE[] dbhe = e.getResultadosInstalacionesDBHE();
        assertEquals("Calefaccion", dbhe[0].getTipoElemento());
        assertEquals(consumoGas.getID(), dbhe[0].getResultadoTermico("GasNatural").getID());
        assertEquals(consumoTotal.getID(), dbhe[0].getResultadoTermicoTotal().getID());
        assertNull(dbhe[0].getResultadoTermico("Biomasa"));
        assertEquals("Captadores solares", dbhe[1].getTipoElemento());
        assertEquals("B", e.getCalificacionEnergetica());
        assertEquals(calificacion.getID(), e.getResultadosCalificacionEnergetica().getID());

        // Each remove takes out only what it names; clearing the rating results keeps the rest.
        e.removeGarantias(garantias[0]);
        // The test object passed is the one read from e, so it matches the stored entry directly.
        e.removeEnsayoAcustico(ensayo);
        // DBHE results are removed by their element type string, so only the entry typed
        // "Captadores solares" goes.
        e.removeResultadoInstalacionDBHE("Captadores solares");
        // Null clears only the rating results; the rating letter "B" and the DBHR flag are
        // expected to remain.
        e.setResultadosCalificacionEnergetica(null);
        // The returned document is dropped. Because e was taken from leido, the removes above are
        // expected in the file written from leido, and the next static getSitios reads the sites
        // of this newest reopening.
        reabrir(leido);
        e = CCFicheroFide.getSitios()[0].getEdificios()[0];
        assertEquals(1, e.getGarantias().length);
        assertEquals("POL-2", e.getGarantias()[0].getNumeroPoliza());
        // With its only acoustic test removed, the building reads back null rather than an empty
        // array.
        assertNull(e.getEnsayoAcustico());
        assertEquals(1, e.getResultadosInstalacionesDBHE().length);
        assertEquals("Calefaccion", e.getResultadosInstalacionesDBHE()[0].getTipoElemento());
        assertNull(e.getResultadosCalificacionEnergetica());
        assertEquals("B", e.getCalificacionEnergetica());
        assertTrue(e.getResultadoDBHR());
    }

    @Test
    public void edificacion_valoresMalDadosYReferenciasAusentes() throws Exception {
        // Bad values are refused at the setter, and the good value set next is what gets written.
        // A reference to a room outside the file reads back null instead of making the open fail.
        CCTerreno terreno = new CCTerreno();
        try {
            // A unit outside the accepted codes throws the XML library's LtInvalidValueException.
            // Only that type is caught here, so any other exception fails the test.
            terreno.setNivelFreatico(2.5f, "metros");
            fail("unidad desconocida aceptada");
        } catch (LtInvalidValueException esperado) {
        }
        terreno.setNivelFreatico(2.5f, "MTR");
        CCDireccionPostal direccion = new CCDireccionPostal();
        try {
            // The country must be given as a code such as "ES"; the full name is refused, and any
            // exception type is accepted here.
            direccion.setPais("España");
            fail("país desconocido aceptado");
        } catch (Exception esperado) {
        }
        direccion.setPais("ES");
        CCCapaTerreno relleno = new CCCapaTerreno();
        CCCapaTerreno grava = new CCCapaTerreno();
        // Only the second layer is flagged. getCapaCimentacion is expected to find that layer by
        // its flag, and the first layer reads back false.
        grava.setCimentacion(true);
        terreno.addCapaTerreno(relleno);
        terreno.addCapaTerreno(grava);
        CCSitio sitio = new CCSitio();
        sitio.setTerreno(terreno);
        sitio.addDireccionPostal(direccion);
        CCEdificio bloque = new CCEdificio();
        bloque.addRecinto(new CCRecinto());
        // An acoustic test of a room that was never put into the file.
        bloque.addEnsayoAcustico(new CCEnsayoAcustico(new CCRecinto(), null));
        sitio.addEdificio(bloque);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        CCFicheroFide doc = new CCFicheroFide();
        doc.setDescriptorEdificacion(descriptor);

        CCSitio s = reabrir(doc).getDescriptorEdificacion().getSitios()[0];
        CCTerreno t = s.getTerreno();
        assertEquals(2.5f, t.getNivelFreatico().getValor(), 0f);
        assertEquals("MTR", t.getNivelFreatico().getCodigoUnidad());
        assertFalse(t.getCapasTerreno()[0].isCimentacion());
        assertEquals(grava.getId(), t.getCapaCimentacion().getId());
        assertEquals("ES", s.getDireccionesPostales()[0].getPais());
        assertNull(s.getEdificios()[0].getEnsayoAcustico()[0].getRecinto());
    }

    // ---------------------------------------------------------------- job 8

    @Test
    public void job8_agentePersonaYAgenteEmpresa() throws Exception {
        // Builds a person agent with an address, e-mails, a phone and a role with two tasks, and a
        // company agent with two contact addresses and two roles. It then checks every field after
        // a round trip.
        CCDireccion casa = new CCDireccion();
        casa.setDireccionPostal("Calle Mayor", 12, "Logroño", "26001", "La Rioja", null, "ES");
        CCDireccionElectronica contacto = new CCDireccionElectronica();
        // The second argument may be null. E-mails are expected back in the order added, and
        // getEmails returns only the addresses, not the second argument.
        contacto.addEmail("ana@estudio.es", null);
        contacto.addEmail("ana.ruiz@colegio.es", "colegio");
        contacto.addTelefono("941000000", null);
        casa.setDireccionElectronica(contacto);
        // Each task is a name, a project phase and a participation coefficient; 0.6 and 0.4 are
        // read back with a zero delta.
        CCRol arquitecta = new CCRol("Arquitecto", new CCTarea[] {
                new CCTarea("ProtectarDisenyar", "Basico", 0.6f), new CCTarea("Supervisar", "Ejecucion", 0.4f) });
        CCPersona ana = new CCPersona();
        ana.setNombre("Ana");
        // Surnames are a plain string array, compared element by element after reading.
        ana.setApellidos(new String[] { "Ruiz", "Sáenz" });
        ana.setNif("12345678Z");
        ana.setNumeroColegiado(4521);
        ana.addDireccion(casa);
        ana.addRol(arquitecta);
        CCAgente agenteAna = new CCAgente();
        // The person goes in the second slot, so getPersonaJuridica is expected to be null and
        // getPersona to give the person built above.
        agenteAna.addAgente(null, ana, null);

        CCDireccion sede = new CCDireccion();
        sede.setDireccionPostal("Avenida de la Paz", 40, "Logroño", "26004", "La Rioja", null, "ES");
        // The four strings are phone, fax, e-mail and web, in that order; each reads back as a
        // one-element array from its own getter.
        sede.setDireccionElectronica("941111111", "941111112", "obras@construcciones.es", "www.construcciones.es");
        CCDireccion almacen = new CCDireccion();
        almacen.setDireccionPostal("Polígono Cantabria", 7, "Logroño", "26009", "La Rioja", null, "ES");
        CCPersonaJuridica empresa = new CCPersonaJuridica();
        empresa.addRazonSocial("Construcciones Ebro S.L.", "es-ES");
        // Two legal names in two languages are expected back in the order they were added.
        empresa.addRazonSocial("Ebro Builders Ltd.", "en-GB");
        empresa.setCif("B26000001");
        empresa.setRegistroIndustrial("RI-2601");
        empresa.addDatosContacto(sede);
        empresa.addDatosContacto(almacen);
        // CCTarea with a single argument sets only the task name; phase and coefficient are not
        // checked for these roles.
        empresa.addRol(new CCRol("Contratista", new CCTarea[] { new CCTarea("Construir") }));
        empresa.addRol(new CCRol("Jefe de compras", new CCTarea[] { new CCTarea("ComprarAdquirir") }));
        CCAgente agenteEmpresa = new CCAgente();
        agenteEmpresa.addAgente(empresa, null, null);

        CCFicheroFide doc = new CCFicheroFide();
        doc.addAgente(agenteAna);
        doc.addAgente(agenteEmpresa);
        // Agents come back in the order addAgente was called, which the index-based checks below
        // rely on.
        CCAgente[] agentes = reabrir(doc).getAgentes();

        assertEquals(2, agentes.length);
        assertEquals(agenteAna.getId(), agentes[0].getId());
        assertNull(agentes[0].getPersonaJuridica());
        CCPersona p = agentes[0].getPersona();
        assertEquals("Ana", p.getNombre());
        assertArrayEquals(new String[] { "Ruiz", "Sáenz" }, p.getApellidos());
        assertEquals("12345678Z", p.getNif());
        assertEquals(4521, p.getNumeroColegiado());
        // Addresses added with addDireccion are read through getDatosContacto.
        CCDireccion dir = p.getDatosContacto()[0];
        assertEquals(Arrays.asList("Calle Mayor@es-ES"), textos(dir.getDireccionPostal().getCalle()));
        assertEquals("26001", dir.getDireccionPostal().getCodPostal());
        assertArrayEquals(new String[] { "ana@estudio.es", "ana.ruiz@colegio.es" }, dir.getDireccionElectronica().getEmails());
        assertArrayEquals(new String[] { "941000000" }, dir.getDireccionElectronica().getTelefonos());
        CCRol rol = p.getRoles()[0];
        assertEquals("Arquitecto", rol.getCargo());
        CCTarea[] tareas = rol.getTareas();
        assertEquals("ProtectarDisenyar", tareas[0].getTarea());
        assertEquals("Basico", tareas[0].getFaseProyecto());
        assertEquals(0.6f, tareas[0].getCoeficienteParticipacion(), 0f);
        assertEquals("Supervisar", tareas[1].getTarea());
        assertEquals("Ejecucion", tareas[1].getFaseProyecto());

        assertEquals(agenteEmpresa.getId(), agentes[1].getId());
        assertNull(agentes[1].getPersona());
        CCPersonaJuridica pj = agentes[1].getPersonaJuridica();
        assertEquals(Arrays.asList("Construcciones Ebro S.L.@es-ES", "Ebro Builders Ltd.@en-GB"), textos(pj.getRazonSocial()));
        assertEquals("B26000001", pj.getCif());
        assertEquals("RI-2601", pj.getRegistroIndustrial());
        CCDireccion[] sedes = pj.getDatosContacto();
        assertEquals(2, sedes.length);
        assertArrayEquals(new String[] { "941111111" }, sedes[0].getDireccionElectronica().getTelefonos());
        assertArrayEquals(new String[] { "941111112" }, sedes[0].getDireccionElectronica().getFaxes());
        assertArrayEquals(new String[] { "obras@construcciones.es" }, sedes[0].getDireccionElectronica().getEmails());
        assertArrayEquals(new String[] { "www.construcciones.es" }, sedes[0].getDireccionElectronica().getWebs());
        assertEquals(Arrays.asList("Polígono Cantabria@es-ES"), textos(sedes[1].getDireccionPostal().getCalle()));
        CCRol[] roles = pj.getRoles();
        assertEquals("Contratista", roles[0].getCargo());
        assertEquals("Construir", roles[0].getTareas()[0].getTarea());
        assertEquals("Jefe de compras", roles[1].getCargo());
        assertEquals("ComprarAdquirir", roles[1].getTareas()[0].getTarea());
    }

    // ---------------------------------------------------------------- job 8: rules

    @Test
    public void agentes_cadaRemoveQuitaSoloLoQueNombra() throws Exception {
        // Sets up entries of every list kind on a person and a company, plus a third agent, then
        // reopens. The removes are made on the read copy and checked after another round trip.
        CCDireccion casa = new CCDireccion();
        casa.setDireccionPostal("Calle Mayor", 12, "Logroño", "26001", "La Rioja", null, "ES");
        // The constructor takes phone, fax, e-mail and web in the same order as the four-string
        // setter, and the nulls leave fax and web empty. The add calls then append a second phone
        // and a second e-mail.
        CCDireccionElectronica contacto = new CCDireccionElectronica("941000000", null, "ana@estudio.es", null);
        contacto.addTelefono("600000000", "móvil");
        contacto.addEmail("ana.ruiz@colegio.es", null);
        casa.setDireccionElectronica(contacto);
        CCDireccion estudio = new CCDireccion();
        estudio.setDireccionPostal("Calle Portales", 5, "Logroño", "26001", "La Rioja", null, "ES");
        CCRol proyectista = new CCRol("Proyectista", new CCTarea[] { new CCTarea("ProtectarDisenyar", "Basico", 1f) });
        CCRol directora = new CCRol("Directora de obra", new CCTarea[] { new CCTarea("Supervisar"), new CCTarea("RecibirAceptar") });
        CCPersona ana = new CCPersona();
        ana.setNombre("Ana");
        ana.setApellidos(new String[] { "Ruiz", "Sáenz" });
        ana.addDireccion(casa);
        ana.addDireccion(estudio);
        ana.addRol(proyectista);
        ana.addRol(directora);
        CCAgente agenteAna = new CCAgente();
        agenteAna.addAgente(null, ana, null);
        CCPersonaJuridica empresa = new CCPersonaJuridica();
        empresa.addRazonSocial("Construcciones Ebro S.L.", "es-ES");
        empresa.addRazonSocial("Ebro Builders Ltd.", "en-GB");
        CCDireccion sede = new CCDireccion();
        CCDireccion almacen = new CCDireccion();
        empresa.addDatosContacto(sede);
        empresa.addDatosContacto(almacen);
        empresa.addRol(new CCRol("Contratista", new CCTarea[] { new CCTarea("Construir") }));
        empresa.addRol(new CCRol("Suministrador", new CCTarea[] { new CCTarea("Vender") }));
        CCAgente agenteEmpresa = new CCAgente();
        agenteEmpresa.addAgente(empresa, null, null);
        CCAgente agenteLuis = new CCAgente();
        // A person built with the full constructor makes the third agent; it is the one removed
        // later by its position.
        agenteLuis.addAgente(null, new CCPersona("Luis", new String[] { "Gil" }, "87654321X", new CCDireccion(), "Aparejador", "COAATR", 77, new CCRol("Aparejador", new CCTarea[0])), null);
        CCAgente ausente = new CCAgente();
        // This agent is never added to the document, so removing it later must leave all three
        // agents in place.
        ausente.addAgente(null, new CCPersona(), null);
        CCFicheroFide doc = new CCFicheroFide();
        doc.addAgente(agenteAna);
        doc.addAgente(agenteEmpresa);
        doc.addAgente(agenteLuis);
        CCFicheroFide leido = reabrir(doc);

        leido.removeAgente(ausente);
        // Index 2 is the third agent added, since agents keep their insertion order.
        leido.removeAgente(leido.getAgentes()[2]);
        CCPersona p = leido.getAgentes()[0].getPersona();
        p.removeApellido("Ruiz");
        // Index 1 of the contact list is the second address, so only the first one stays; its
        // phones and e-mails are edited below.
        p.removeDireccion(p.getDatosContacto()[1]);
        // After roles[0] ("Proyectista") is removed, roles[0] refers to "Directora de obra".
        // Removing its first task, "Supervisar", then leaves only "RecibirAceptar".
        p.removeRol(p.getRoles()[0]);
        p.getRoles()[0].removeTarea(p.getRoles()[0].getTareas()[0]);
        CCDireccionElectronica de = p.getDatosContacto()[0].getDireccionElectronica();
        // The phone given to the constructor is removed, leaving the one added with a label. The
        // e-mail removal leaves only the constructor's e-mail.
        de.removeTelefono("941000000");
        de.removeEmail("ana.ruiz@colegio.es");
        CCPersonaJuridica pj = leido.getAgentes()[1].getPersonaJuridica();
        pj.removeRazonSocial(cadena("Ebro Builders Ltd.", "en-GB"));
        // Removes the first contact address and then the second role, "Suministrador"; the company
        // keeps one address and "Contratista".
        pj.removeDireccion(pj.getDatosContacto()[0]);
        pj.removeRol(pj.getRoles()[1]);

        CCAgente[] agentes = reabrir(leido).getAgentes();
        assertEquals(2, agentes.length);
        assertEquals(agenteAna.getId(), agentes[0].getId());
        assertEquals(agenteEmpresa.getId(), agentes[1].getId());
        p = agentes[0].getPersona();
        assertArrayEquals(new String[] { "Sáenz" }, p.getApellidos());
        assertEquals(1, p.getDatosContacto().length);
        assertArrayEquals(new String[] { "600000000" }, p.getDatosContacto()[0].getDireccionElectronica().getTelefonos());
        assertArrayEquals(new String[] { "ana@estudio.es" }, p.getDatosContacto()[0].getDireccionElectronica().getEmails());
        assertEquals(1, p.getRoles().length);
        assertEquals("Directora de obra", p.getRoles()[0].getCargo());
        assertEquals(1, p.getRoles()[0].getTareas().length);
        assertEquals("RecibirAceptar", p.getRoles()[0].getTareas()[0].getTarea());
        pj = agentes[1].getPersonaJuridica();
        assertEquals(Arrays.asList("Construcciones Ebro S.L.@es-ES"), textos(pj.getRazonSocial()));
        assertEquals(1, pj.getDatosContacto().length);
        assertEquals(1, pj.getRoles().length);
        assertEquals("Contratista", pj.getRoles()[0].getCargo());
    }

    @Test
    public void agentes_camposDeVariasEntradasLasGuardanTodas() throws Exception {
        // Fields that hold several entries keep every one of them. This covers two college names
        // and two degrees in two languages, two college names on the company, and two roles, one
        // of them built through setters.
        CCPersona ana = new CCPersona();
        ana.setNombre("Ana");
        // setNombreColegio takes the whole array. addNombreColegio on the company appends one
        // entry at a time, and each entry is expected to be tagged es-ES.
        ana.setNombreColegio(new CCCadenaMulti[] { cadena("Colegio de Arquitectos de La Rioja", "es-ES"), cadena("La Rioja Architects Association", "en-GB") });
        ana.setTitulacion(new CCCadenaMulti[] { cadena("Arquitecta", "es-ES"), cadena("Architect", "en-GB") });
        CCPersonaJuridica empresa = new CCPersonaJuridica();
        empresa.addNombreColegio("Colegio de Ingenieros");
        empresa.addNombreColegio("Colegio de Aparejadores");
        // The three-string constructor reads back as cargo, cargo modifier and the name of a
        // single task.
        CCRol encargado = new CCRol("Albanyil", "OficialPrimera", "Construir");
        CCRol capataz = new CCRol();
        capataz.setCargo("Capataz");
        capataz.setModificadorCargo("Segundo de obra");
        capataz.setDescripcion("Coordina los tajos");
        ana.addRol(encargado);
        ana.addRol(capataz);
        CCAgente agenteAna = new CCAgente();
        // One agent holds both a legal person and a person, and both are expected back.
        agenteAna.addAgente(empresa, ana, null);
        CCFicheroFide doc = new CCFicheroFide();
        doc.addAgente(agenteAna);

        CCAgente a = reabrir(doc).getAgentes()[0];
        CCPersona p = a.getPersona();
        assertEquals(Arrays.asList("Colegio de Arquitectos de La Rioja@es-ES", "La Rioja Architects Association@en-GB"), textos(p.getNombreColegio()));
        assertEquals(Arrays.asList("Arquitecta@es-ES", "Architect@en-GB"), textos(p.getTitulacion()));
        assertEquals(Arrays.asList("Colegio de Ingenieros@es-ES", "Colegio de Aparejadores@es-ES"), textos(a.getPersonaJuridica().getNombreColegio()));
        CCRol[] roles = p.getRoles();
        assertEquals("Albanyil", roles[0].getCargo());
        assertEquals("OficialPrimera", roles[0].getModificadorCargo());
        assertEquals("Construir", roles[0].getTareas()[0].getTarea());
        assertEquals("Capataz", roles[1].getCargo());
        assertEquals("Segundo de obra", roles[1].getModificadorCargo());
        assertEquals("Coordina los tajos", roles[1].getDescripcion());

        // These removes are checked in memory only, on the read objects, using newly built strings
        // as keys.
        p.removeNombreColegio(cadena("Colegio de Arquitectos de La Rioja", "es-ES"));
        p.removeTitulacion(cadena("Architect", "en-GB"));
        assertEquals(Arrays.asList("La Rioja Architects Association@en-GB"), textos(p.getNombreColegio()));
        assertEquals(Arrays.asList("Arquitecta@es-ES"), textos(p.getTitulacion()));
    }

    @Test
    public void agentes_valoresMalDadosNoEstropeanLoGuardado() throws Exception {
        // Refused input must leave what was stored before intact, and a person with nothing but an
        // address and a role is written and read back with its unset fields null.
        CCDireccionElectronica contacto = new CCDireccionElectronica();
        // The second array runs alongside the e-mails and must be the same length; a null entry in
        // it is allowed.
        contacto.setEmails(new String[] { "obras@ebro.es" }, new String[] { null });
        try {
            // Two e-mails with a one-entry second array are refused, and the single e-mail set
            // before stays the only one written.
            contacto.setEmails(new String[] { "a@ebro.es", "b@ebro.es" }, new String[] { null });
            fail("listas de distinta longitud aceptadas");
        } catch (Exception esperado) {
        }
        try {
            // A null surname array makes the full constructor throw.
            new CCPersona("Luis", null, "87654321X", new CCDireccion(), "Aparejador", "COAATR", 77, null);
            fail("persona sin apellidos aceptada");
        } catch (Exception esperado) {
        }
        // With "Anteproyecto" as the phase, the test expects the phase to read back null while the
        // task name and the coefficient 0.5 are kept.
        CCTarea tarea = new CCTarea("Planificar", "Anteproyecto", 0.5f);
        CCRol rol = new CCRol("Cliente", new CCTarea[] { tarea });
        CCDireccion direccion = new CCDireccion();
        direccion.setDireccionElectronica(contacto);
        CCPersona persona = new CCPersona();
        persona.addDireccion(direccion);
        persona.addRol(rol);
        CCAgente agente = new CCAgente();
        agente.addAgente(null, persona, null);
        CCFicheroFide doc = new CCFicheroFide();
        doc.addAgente(agente);

        CCPersona p = reabrir(doc).getAgentes()[0].getPersona();
        assertArrayEquals(new String[] { "obras@ebro.es" }, p.getDatosContacto()[0].getDireccionElectronica().getEmails());
        CCTarea t = p.getRoles()[0].getTareas()[0];
        assertEquals("Planificar", t.getTarea());
        assertNull(t.getFaseProyecto());
        assertEquals(0.5f, t.getCoeficienteParticipacion(), 0f);
        // Name and NIF were never set on this person, so both read back null.
        assertNull(p.getNombre());
        assertNull(p.getNif());
    }

    // ---------------------------------------------------------------- job 9

    @Test
    public void job9_conjuntoConPropiedadesTermicasAcusticasMecanicasYDimensionales() throws Exception {
        // Fills four property groups on one set and a single thermal value on a second set. After
        // a round trip it compares each value as text together with its unit.
        CCConjuntoPropiedades ladrillo = new CCConjuntoPropiedades("Ladrillo perforado");
        CCTermicas termicas = new CCTermicas();
        // Each property is a float with a unit code. assertPropiedad compares the value as text,
        // so 0.35f must come back as "0.35" and 1000f as "1000.0".
        termicas.setConductividadTermica(new CCTipoValorFloat(0.35f, "D53"));
        termicas.setCalorEspecifico(new CCTipoValorFloat(1000f, "B11"));
        CCAcusticas acusticas = new CCAcusticas();
        acusticas.setTiempoReverberacion(new CCTipoValorFloat(0.8f, "SEC"));
        acusticas.setAbsocion(new CCTipoValorFloat(2.5f, "MTK"));
        CCMecanicas mecanicas = new CCMecanicas();
        mecanicas.setResistenciaCompresion(new CCTipoValorFloat(10f, "MPA"));
        mecanicas.setModuloYoung(new CCTipoValorFloat(4000f, "MPA"));
        CCDimensionales dimensionales = new CCDimensionales();
        dimensionales.setLargo(new CCTipoValorFloat(240f, "MMT"));
        dimensionales.setEspesor(new CCTipoValorFloat(115f, "MMT"));
        ladrillo.setTermicas(termicas);
        ladrillo.setAcusticas(acusticas);
        ladrillo.setMecanicas(mecanicas);
        ladrillo.setDimensionales(dimensionales);
        CCConjuntoPropiedades aislante = new CCConjuntoPropiedades("Lana mineral");
        CCTermicas termicasAislante = new CCTermicas();
        termicasAislante.setConductividadTermica(new CCTipoValorFloat(0.04f, "D53"));
        aislante.setTermicas(termicasAislante);

        CCFicheroFide doc = new CCFicheroFide();
        doc.addConjuntoPropiedades(ladrillo);
        doc.addConjuntoPropiedades(aislante);
        CCConjuntoPropiedades[] conjuntos = reabrir(doc).getConjuntosPropiedades();

        assertEquals(2, conjuntos.length);
        CCConjuntoPropiedades c = conjuntos[0];
        assertEquals(ladrillo.getID(), c.getID());
        assertEquals(Arrays.asList("Ladrillo perforado@es-ES"), textos(c.getNombre()));
        assertPropiedad("0.35", "D53", c.getTermicas().getConductividadTermica());
        assertPropiedad("1000.0", "B11", c.getTermicas().getCalorEspecifico());
        assertPropiedad("0.8", "SEC", c.getAcusticas().getTiempoReverberacion());
        // The value set by setAbsocion is read through getAbsorción; the reflection test lists the
        // same pairing in lecturaConOtroNombre.
        assertPropiedad("2.5", "MTK", c.getAcusticas().getAbsorción());
        assertPropiedad("10.0", "MPA", c.getMecanicas().getResistenciaCompresion());
        assertPropiedad("4000.0", "MPA", c.getMecanicas().getModuloYoung());
        assertPropiedad("240.0", "MMT", c.getDimensionales().getLargo());
        assertPropiedad("115.0", "MMT", c.getDimensionales().getEspesor());
        // An unset property of a group that was set reads back null, and so does a whole group
        // never set, such as the second set's acoustics.
        assertNull(c.getDimensionales().getAncho());
        assertEquals(Arrays.asList("Lana mineral@es-ES"), textos(conjuntos[1].getNombre()));
        assertPropiedad("0.04", "D53", conjuntos[1].getTermicas().getConductividadTermica());
        assertNull(conjuntos[1].getAcusticas());
    }

    // ---------------------------------------------------------------- job 9: rules

    /**
     * Every setX(CCTipoValorFloat) of the seven groups gets its own value and a unit; after the
     * round trip getX must give that value back, and the unit too where the setter stores one.
     */
    @Test
    public void conjuntos_cadaPropiedadDeCadaGrupoVuelveConSuValorYUnidad() throws Exception {
        // Ratios and coefficients: their setters store the number only.
        List<String> sinUnidad = Arrays.asList("CCTermicas.FactorTemperaturaSuperficialInterior",
                "CCTermicas.TransmisividadTermica", "CCTermicas.FactorSolarModificado", "CCTermicas.FactorSolar",
                "CCTermicas.FactorSombra", "CCMecanicas.Porosidad", "CCMecanicas.Compacidad", "CCMecanicas.Dureza",
                "CCMecanicas.ModuloPoisson", "CCMecanicas.CoeficienteC", "CCMecanicas.CoeficienteD",
                "CCMecanicas.CoeficienteKn", "CCEnergeticas.IndiceEficienciaEnergetica",
                "CCEnergeticas.RendimientoNominal", "CCEnergeticas.CoeficienteEficienciaEnergetica",
                "CCEnergeticas.CoeficienteRendimiento", "CCOpticas.AbsorcionLuz", "CCOpticas.Absortividad");
        // Maps setter names to getter names where the two differ; both keys and values are the
        // parts after "set" and "get".
        Map<String, String> lecturaConOtroNombre = Map.of("PerdidasTermicas", "PerdidaTermica", "Absocion", "Absorción",
                "DiferenciaNivelElementoPequenyo", "DiferenciaNivelElementosPequenyos");
        // One fresh instance of each of the seven groups; each is filled by reflection and then
        // attached to the set through its own setter.
        Object[] grupos = { new CCTermicas(), new CCAcusticas(), new CCMecanicas(), new CCDimensionales(),
                new CCEnergeticas(), new CCElectricas(), new CCOpticas() };
        CCConjuntoPropiedades conjunto = new CCConjuntoPropiedades("Todas las propiedades");
        Map<String, Float> puestos = new LinkedHashMap<>();
        // The value starts at 0.5 and rises by one before each use, giving 1.5, 2.5, 3.5 and so
        // on. Every property therefore gets a distinct value, and a getter reading another
        // property's slot shows up as a mismatch.
        float valor = 0.5f;
        for (Object grupo : grupos) {
            // getMethods returns public methods, including inherited ones, in no fixed order.
            // Order does not matter, because the value used for each setter is recorded in puestos
            // against its key.
            for (Method set : grupo.getClass().getMethods()) {
                // Only setters with exactly one CCTipoValorFloat parameter are called; setters
                // taking booleans or user-defined properties are skipped.
                if (set.getName().startsWith("set") && Arrays.equals(set.getParameterTypes(), new Class<?>[] { CCTipoValorFloat.class })) {
                    valor += 1f;
                    set.invoke(grupo, new CCTipoValorFloat(valor, "KGM"));
                    // The key is the class simple name and the property, for example
                    // "CCTermicas.ConductividadTermica". It is split on the dot later to find both
                    // getters.
                    puestos.put(grupo.getClass().getSimpleName() + "." + set.getName().substring(3), valor);
                }
            }
            // The setter on the set is "set" plus the class name without its first two letters, so
            // CCTermicas gives setTermicas. It must take exactly the group's class, or getMethod
            // throws.
            CCConjuntoPropiedades.class.getMethod("set" + grupo.getClass().getSimpleName().substring(2), grupo.getClass()).invoke(conjunto, grupo);
        }
        CCFicheroFide doc = new CCFicheroFide();
        doc.addConjuntoPropiedades(conjunto);

        CCConjuntoPropiedades leido = reabrir(doc).getConjuntosPropiedades()[0];
        // Guards the loop below: if the filter above matched no setter, the checks would pass with
        // no property tested.
        assertTrue(puestos.size() > 80);
        for (Map.Entry<String, Float> puesto : puestos.entrySet()) {
            String clase = puesto.getKey().split("\\.")[0];
            String propiedad = puesto.getKey().split("\\.")[1];
            // Applies the same naming rule in reverse: "get" plus the class name without its first
            // two letters gives the group of the reopened set.
            Object grupo = CCConjuntoPropiedades.class.getMethod("get" + clase.substring(2)).invoke(leido);
            // The property getter is "get" plus the recorded name, or plus the name from
            // lecturaConOtroNombre when the two differ.
            Object leida = grupo.getClass().getMethod("get" + lecturaConOtroNombre.getOrDefault(propiedad, propiedad)).invoke(grupo);
            // Getters return either a CCTipoPropiedad, whose value is already text, or a
            // CCTipoValorFloat, whose float is turned into text the same way as the expected
            // value; 1.5f gives "1.5" on both sides. A null from a getter falls to the second
            // branch and throws there.
            String valorLeido = leida instanceof CCTipoPropiedad ? ((CCTipoPropiedad) leida).getValor() : "" + ((CCTipoValorFloat) leida).getValor();
            String unidadLeida = leida instanceof CCTipoPropiedad ? ((CCTipoPropiedad) leida).getUnidad() : ((CCTipoValorFloat) leida).getCodigoUnidad();
            // The key is passed as the message, so a failure names the property that came back
            // wrong.
            assertEquals(puesto.getKey(), "" + puesto.getValue(), valorLeido);
            // Properties listed in sinUnidad are checked for their value only.
            if (!sinUnidad.contains(puesto.getKey()))
                assertEquals(puesto.getKey(), "KGM", unidadLeida);
        }
    }

    @Test
    public void conjuntos_propiedadesYCategoriasDefinidasPorUsuario() throws Exception {
        // The value is the float 4.5 with unit "P1". setNombre right after replaces the single
        // name with names in two languages.
        CCPropiedadDefUsuario humedad = new CCPropiedadDefUsuario("Humedad de equilibrio", "es-ES", 4.5f, "P1");
        humedad.setNombre(new CCCadenaMulti[] { cadena("Humedad de equilibrio", "es-ES"), cadena("Equilibrium moisture", "en-GB") });
        // An integer value reads back as "25" with no decimal part, unlike floats such as 30f,
        // which read back as "30.0".
        CCPropiedadDefUsuario ciclos = new CCPropiedadDefUsuario("Ciclos hielo-deshielo", "es-ES", 25, "C62");
        CCTermicas termicas = new CCTermicas();
        termicas.addDefUsuario(humedad);
        termicas.addDefUsuario(ciclos);
        // Boolean properties read back through getValor as the strings "false" and "true".
        termicas.setCondensacionSuperficial(false);
        termicas.setCondensacionIntersticial(true);
        // A text value with no unit reads back with getUnidad null; the Boolean.TRUE value on the
        // next line reads back as "true".
        CCPropiedadDefUsuario marca = new CCPropiedadDefUsuario("Marca", "es-ES", "Cerámica Riojana");
        CCPropiedadDefUsuario marcadoCE = new CCPropiedadDefUsuario("Marcado CE", "es-ES", Boolean.TRUE);
        // The category has one name and two user properties, one numeric and one text.
        CCCategoriaDefUsuario sostenibilidad = new CCCategoriaDefUsuario();
        sostenibilidad.addNombre("Sostenibilidad");
        sostenibilidad.addDefUsuario(new CCPropiedadDefUsuario("Contenido reciclado", "es-ES", 30f, "P1"));
        sostenibilidad.addDefUsuario(new CCPropiedadDefUsuario("Origen", "es-ES", "Local"));
        CCConjuntoPropiedades conjunto = new CCConjuntoPropiedades("Ladrillo");
        conjunto.setTermicas(termicas);
        conjunto.addDefUsuarioFisica(marca);
        conjunto.addDefUsuarioFisica(marcadoCE);
        conjunto.addCategoriaDefUsuario(sostenibilidad);
        CCFicheroFide doc = new CCFicheroFide();
        doc.addConjuntoPropiedades(conjunto);

        CCFicheroFide leido = reabrir(doc);
        CCConjuntoPropiedades c = leido.getConjuntosPropiedades()[0];
        CCPropiedadDefUsuario[] termicasUsuario = c.getTermicas().getDefUsuario();
        assertEquals(Arrays.asList("Humedad de equilibrio@es-ES", "Equilibrium moisture@en-GB"), textos(termicasUsuario[0].getNombre()));
        assertEquals("4.5", termicasUsuario[0].getValor());
        assertEquals("P1", termicasUsuario[0].getUnidad());
        assertEquals("25", termicasUsuario[1].getValor());
        assertEquals("C62", termicasUsuario[1].getUnidad());
        assertEquals("false", c.getTermicas().getCondensacionSuperficial().getValor());
        assertEquals("true", c.getTermicas().getCondensacionIntersticial().getValor());
        CCPropiedadDefUsuario[] fisicas = c.getDefUsuarioFisica();
        assertEquals("Cerámica Riojana", fisicas[0].getValor());
        assertNull(fisicas[0].getUnidad());
        assertEquals(Arrays.asList("Marcado CE@es-ES"), textos(fisicas[1].getNombre()));
        assertEquals("true", fisicas[1].getValor());
        CCCategoriaDefUsuario categoria = c.getCategoriaDefUsuario();
        assertEquals(Arrays.asList("Sostenibilidad@es-ES"), textos(categoria.getNombre()));
        assertEquals("30.0", categoria.getDefUsuario()[0].getValor());
        assertEquals("Local", categoria.getDefUsuario()[1].getValor());

        // The property passed here comes from the read copy, while marca on the next line is the
        // object built before the round trip. Both removes are expected to find their entry.
        c.getTermicas().removePropiedad(termicasUsuario[0]);
        c.removeDefUsuarioFisica(marca);
        categoria.removeDefUsuario(categoria.getDefUsuario()[1]);
        // After a second round trip only the other entry of each list is left: "25", "true" and
        // "30.0".
        c = reabrir(leido).getConjuntosPropiedades()[0];
        assertEquals(1, c.getTermicas().getDefUsuario().length);
        assertEquals("25", c.getTermicas().getDefUsuario()[0].getValor());
        assertEquals(1, c.getDefUsuarioFisica().length);
        assertEquals("true", c.getDefUsuarioFisica()[0].getValor());
        assertEquals(1, c.getCategoriaDefUsuario().getDefUsuario().length);
        assertEquals("30.0", c.getCategoriaDefUsuario().getDefUsuario()[0].getValor());
    }

    @Test
    public void conjuntos_removeYGrupoANullQuitanSoloLoQueNombran() throws Exception {
        // The constructor's name and addNombre give the set two es-ES names, "Ladrillo" and
        // "Ladrillo perforado".
        CCConjuntoPropiedades ladrillo = new CCConjuntoPropiedades("Ladrillo");
        ladrillo.addNombre("Ladrillo perforado");
        CCTermicas termicas = new CCTermicas();
        termicas.setConductividadTermica(new CCTipoValorFloat(0.35f, "D53"));
        CCAcusticas acusticas = new CCAcusticas();
        acusticas.setTiempoReverberacion(new CCTipoValorFloat(0.8f, "SEC"));
        ladrillo.setTermicas(termicas);
        ladrillo.setAcusticas(acusticas);
        CCConjuntoPropiedades mortero = new CCConjuntoPropiedades("Mortero");
        CCConjuntoPropiedades yeso = new CCConjuntoPropiedades("Yeso");
        CCFicheroFide doc = new CCFicheroFide();
        doc.addConjuntoPropiedades(ladrillo);
        doc.addConjuntoPropiedades(mortero);
        doc.addConjuntoPropiedades(yeso);
        CCFicheroFide leido = reabrir(doc);

        // This set was never in the file, so nothing is removed.
        leido.removeConjuntoPropiedades(new CCConjuntoPropiedades("No está en el fichero"));
        // mortero is the object from before reopening, yet it is expected to remove the matching
        // set of leido, leaving the other two sets in order.
        leido.removeConjuntoPropiedades(mortero);
        CCConjuntoPropiedades l = leido.getConjuntosPropiedades()[0];
        // Only the name given to the constructor is removed; the name added later stays.
        l.removeNombre(cadena("Ladrillo", "es-ES"));
        // Null clears the thermal group only; the acoustic group is expected back unchanged.
        l.setTermicas(null);

        CCConjuntoPropiedades[] conjuntos = reabrir(leido).getConjuntosPropiedades();
        assertEquals(2, conjuntos.length);
        assertEquals(ladrillo.getID(), conjuntos[0].getID());
        assertEquals(yeso.getID(), conjuntos[1].getID());
        assertEquals(Arrays.asList("Ladrillo perforado@es-ES"), textos(conjuntos[0].getNombre()));
        assertNull(conjuntos[0].getTermicas());
        assertPropiedad("0.8", "SEC", conjuntos[0].getAcusticas().getTiempoReverberacion());
    }

    @Test
    public void conjuntos_valoresMalDadosYReferenciasDesdeOtrasPartes() throws Exception {
        CCPropiedadDefUsuario densidad = new CCPropiedadDefUsuario();
        try {
            // "kg/m3" is not an accepted unit code and throws. The next call, with "KGM", stores
            // 1800, which reads back as "1800.0".
            densidad.setValor(1800f, "kg/m3");
            fail("unidad desconocida aceptada");
        } catch (Exception esperado) {
        }
        densidad.setValor(1800f, "KGM");
        CCTermicas termicas = new CCTermicas();
        // A free-text unit given through CCTipoValorFloat is not refused here; the test expects
        // the value back with a null unit.
        termicas.setConductividadTermica(new CCTipoValorFloat(0.5f, "W/mK"));
        CCConjuntoPropiedades arcilla = new CCConjuntoPropiedades("Ensayo geotécnico");
        arcilla.setTermicas(termicas);
        arcilla.addDefUsuarioFisica(densidad);
        CCCapaTerreno capa = new CCCapaTerreno();
        // The layer points to the same set that is also added to the document below.
        capa.setConjuntoPropiedades(arcilla);
        CCTerreno terreno = new CCTerreno();
        terreno.addCapaTerreno(capa);
        CCSitio sitio = new CCSitio();
        sitio.setTerreno(terreno);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        CCFicheroFide doc = new CCFicheroFide();
        doc.setDescriptorEdificacion(descriptor);
        doc.addConjuntoPropiedades(arcilla);

        CCFicheroFide leido = reabrir(doc);
        // Reached through the static sites, the layer's set must resolve to arcilla by its ID.
        CCConjuntoPropiedades c = CCFicheroFide.getSitios()[0].getTerreno().getCapasTerreno()[0].getConjuntoPropiedades();
        assertEquals(arcilla.getID(), c.getID());
        assertPropiedad("0.5", null, c.getTermicas().getConductividadTermica());
        assertEquals("1800.0", c.getDefUsuarioFisica()[0].getValor());
        assertEquals("KGM", c.getDefUsuarioFisica()[0].getUnidad());
        // The set is in the file once: reaching it from the layer does not add a second copy to
        // the document's list.
        assertEquals(1, leido.getConjuntosPropiedades().length);
    }

    /**
     * The value is compared as text and the unit as a code, where a null unit means the property
     * carries none; a null property fails at the first call.
     */
    private static void assertPropiedad(String valor, String unidad, CCTipoPropiedad propiedad) {
        assertEquals(valor, propiedad.getValor());
        assertEquals(unidad, propiedad.getUnidad());
    }

    /** A document whose one site holds the given buildings. */
    private static CCFicheroFide documentoConEdificios(CCEdificio... edificios) throws Exception {
        // All buildings go into one site, in the order given, under a fresh descriptor; no agents
        // or property sets are added.
        CCSitio sitio = new CCSitio();
        for (CCEdificio e : edificios) sitio.addEdificio(e);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        CCFicheroFide doc = new CCFicheroFide();
        doc.setDescriptorEdificacion(descriptor);
        return doc;
    }

    /** A room's own use, outside the list, reads back as it was given. */
    @Test
    public void recinto_usoPropioVuelveComoSeDio() throws Exception {
        CCRecinto aula = new CCRecinto();
        aula.setTipoUso("Docente nocturno");
        CCEdificio bloque = new CCEdificio();
        bloque.addRecinto(aula);
        // The room is reached through the instance getters of the reopened document: first site,
        // first building, first room.
        CCRecinto r = reabrir(documentoConEdificios(bloque)).getDescriptorEdificacion().getSitios()[0].getEdificios()[0].getRecintos()[0];
        assertEquals("Docente nocturno", r.getTipoUso());
    }

    /** setEnsayoAcustico and setResultadoDBHR replace the acoustic tests instead of appending. */
    @Test
    public void edificio_ensayosAcusticosSeSustituyen() throws Exception {
        // Both rooms belong to building a. Building b refers to them without holding them, and its
        // tests are still expected to resolve to cocina by ID.
        CCRecinto salon = new CCRecinto();
        CCRecinto cocina = new CCRecinto();
        CCEdificio a = new CCEdificio();
        a.addRecinto(salon);
        a.addRecinto(cocina);
        a.setEnsayoAcustico(new CCEnsayoAcustico[] {new CCEnsayoAcustico(salon, null)});
        // Only the test on cocina reaches the file for building a, so the count read back is 1.
        a.setEnsayoAcustico(new CCEnsayoAcustico[] {new CCEnsayoAcustico(cocina, null)});
        CCEdificio b = new CCEdificio();
        // Building b gets the same result through setResultadoDBHR with a non-null list: one test,
        // on cocina.
        b.setResultadoDBHR(true, new CCEnsayoAcustico[] {new CCEnsayoAcustico(salon, null)});
        b.setResultadoDBHR(true, new CCEnsayoAcustico[] {new CCEnsayoAcustico(cocina, null)});
        CCEdificio[] e = reabrir(documentoConEdificios(a, b)).getDescriptorEdificacion().getSitios()[0].getEdificios();
        assertEquals(1, e[0].getEnsayoAcustico().length);
        assertEquals(cocina.getID(), e[0].getEnsayoAcustico()[0].getRecinto().getID());
        assertEquals(1, e[1].getEnsayoAcustico().length);
        assertEquals(cocina.getID(), e[1].getEnsayoAcustico()[0].getRecinto().getID());
    }

    /** The author given to the constructor is found by the role "Autor"; setFecha(dia, mes, anyo) keeps the month as written. */
    @Test
    public void documento_autorDelConstructorYFechaPorDiaMesAnyo() throws Exception {
        CCPersona persona = new CCPersona();
        persona.setNombre("Ana");
        CCAgente autora = new CCAgente();
        autora.addAgente(null, persona, null);
        // The constructor takes a type, a date and the author, and the author is found later by
        // the role "Autor". The setFecha call below overrides the date given here.
        CCDocumento acta = new CCDocumento("ActaRecepcion", new GregorianCalendar(2024, 0, 10), autora);
        // Takes day, month and year with a one-based month, so 3 here equals GregorianCalendar
        // month 2, which is what the assertion compares against; likewise 12 maps to 11.
        acta.setFecha(15, 3, 2024);
        CCDocumento memoria = new CCDocumento();
        memoria.setFecha(24, 12, 2024);
        CCEdificio bloque = new CCEdificio();
        bloque.addDocumento(acta);
        bloque.addDocumento(memoria);
        CCFicheroFide doc = documentoConEdificios(bloque);
        // The author agent is added to the document so that the document's reference to it
        // resolves after reopening.
        doc.addAgente(autora);

        CCDocumento[] docs = reabrir(doc).getDescriptorEdificacion().getSitios()[0].getEdificios()[0].getDocumentos();
        assertEquals(autora.getId(), docs[0].getAgente("Autor").getId());
        assertEquals(new GregorianCalendar(2024, 2, 15).getTime(), docs[0].getFecha().getTime());
        assertEquals(new GregorianCalendar(2024, 11, 24).getTime(), docs[1].getFecha().getTime());
    }

    /** A site without location has no UTM, the work's length counts whole days across a clock change, and a free-text surrounding kind is removed. */
    @Test
    public void sitio_sinLocalizacionDuracionObraYEntornoPropio() throws Exception {
        // Saves the default zone so finally can restore it; otherwise later tests in the same JVM
        // would run in the changed zone.
        java.util.TimeZone zona = java.util.TimeZone.getDefault();
        // This zone has a seasonal clock change inside the interval below, so the interval is one
        // hour short of 31 whole days in milliseconds. The result is still expected to count 31.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Madrid"));
        try {
            CCSitio sitio = new CCSitio();
            // GregorianCalendar months count from zero, so 2 and 3 give the first days of two
            // consecutive months, 31 days apart.
            sitio.setFechaInicio(new GregorianCalendar(2024, 2, 1));
            sitio.setFechaFin(new GregorianCalendar(2024, 3, 1));
            sitio.addCaracteristicaEntorno("Vegetacion", "pinar");
            sitio.addCaracteristicaEntorno("ZonaSismica", "baja");
            // A free-text kind is removed the same way as a listed one, leaving only
            // "ZonaSismica".
            sitio.removeCaracteristicaEntorno("Vegetacion");
            CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
            descriptor.addSitio(sitio);
            CCFicheroFide doc = new CCFicheroFide();
            doc.setDescriptorEdificacion(descriptor);

            CCSitio s = reabrir(doc).getDescriptorEdificacion().getSitios()[0];
            // No coordinates or UTM were set, so getUTM returns null rather than an empty array.
            assertNull(s.getUTM());
            assertEquals(31, s.getDuracionObra());
            assertEquals(1, s.getCaracteristicasEntorno().length);
            assertEquals("ZonaSismica", s.getCaracteristicasEntorno()[0].getTipo());
        } finally {
            java.util.TimeZone.setDefault(zona);
        }
    }

    /** A document without a building descriptor has no sites. */
    @Test
    public void documentoSinDescriptorNoTieneSitios() throws Exception {
        // The document is empty; whatever an earlier test opened, the static sites are expected to
        // be null once this document has been reopened.
        reabrir(new CCFicheroFide());
        assertNull(CCFicheroFide.getSitios());
    }

    /** setTareas sustituye las tareas, removeRol de la empresa quita el rol con su cargo y sus tareas, y la persona creada con todos sus campos tiene id. */
    @Test
    public void agentes_setTareasSustituyeRemoveRolPorCargoYTareasYPersonaCompletaConId() throws Exception {
        // Two roles share the cargo "Contratista" and differ only in their tasks.
        CCRol estructura = new CCRol("Contratista", new CCTarea[] { new CCTarea("Estructura") });
        CCRol cubierta = new CCRol("Contratista", new CCTarea[] { new CCTarea("Construir") });
        // setTareas replaces the task list, so "Construir" is gone and only "Cubierta" is written.
        cubierta.setTareas(new CCTarea[] { new CCTarea("Cubierta") });
        CCPersonaJuridica empresa = new CCPersonaJuridica();
        empresa.addRol(estructura);
        empresa.addRol(cubierta);
        // A person built with the full constructor is expected to carry an ID from the start,
        // which is checked at the end.
        CCPersona luis = new CCPersona("Luis", new String[] { "Gil" }, "87654321X", new CCDireccion(), "Aparejador", "COAATR", 77, new CCRol("Aparejador", new CCTarea[0]));
        CCAgente agente = new CCAgente();
        agente.addAgente(empresa, luis, null);
        CCFicheroFide doc = new CCFicheroFide();
        doc.addAgente(agente);

        CCFicheroFide leido = reabrir(doc);
        CCPersonaJuridica pj = leido.getAgentes()[0].getPersonaJuridica();
        assertEquals(1, pj.getRoles()[1].getTareas().length);
        assertEquals("Cubierta", pj.getRoles()[1].getTareas()[0].getTarea());
        // The removed role shares its cargo with the other one. The assertions expect the role
        // whose task is "Estructura" to remain, so the match also takes tasks into account.
        pj.removeRol(pj.getRoles()[1]);
        CCAgente a = reabrir(leido).getAgentes()[0];
        CCRol[] roles = a.getPersonaJuridica().getRoles();
        assertEquals(1, roles.length);
        assertEquals("Estructura", roles[0].getTareas()[0].getTarea());
        // The ID is read from the object built before writing and must equal the ID of the
        // reopened person.
        assertNotNull(luis.getID());
        assertEquals(luis.getID(), a.getPersona().getID());
    }

    /** Una unidad nueva sustituye a la anterior (CCPonderales.setMasa) y setResistenciaVapor guarda la suya. */
    @Test
    public void conjuntos_laUnidadNuevaSustituyeALaAnteriorYSeGuarda() throws Exception {
        CCPonderales ponderales = new CCPonderales();
        // The second call replaces both value and unit: the 1500 in "GRM" is gone, and "2.0" with
        // "KGM" is read back.
        ponderales.setMasa(new CCTipoValorFloat(1500f, "GRM"));
        ponderales.setMasa(new CCTipoValorFloat(2f, "KGM"));
        CCComportamientoAgua agua = new CCComportamientoAgua();
        // The unit given for vapour resistance is stored with it and read back as "MPA".
        agua.setResistenciaVapor(new CCTipoValorFloat(50f, "MPA"));
        CCConjuntoPropiedades conjunto = new CCConjuntoPropiedades("Bloque de hormigón");
        conjunto.setPonderales(ponderales);
        conjunto.setComportamientoAgua(agua);
        CCFicheroFide doc = new CCFicheroFide();
        doc.addConjuntoPropiedades(conjunto);

        CCConjuntoPropiedades c = reabrir(doc).getConjuntosPropiedades()[0];
        assertPropiedad("2.0", "KGM", c.getPonderales().getMasa());
        assertPropiedad("50.0", "MPA", c.getComportamientoAgua().getResistenciaVapor());
    }

    /** Un identificador sin tipo se guarda en el equipamiento del sitio. */
    @Test
    public void sitio_equipamientoGuardaIdentificadorSinTipo() throws Exception {
        CCEquipamiento equipamiento = new CCEquipamiento();
        // One identifier has a type and the other a null type; both are expected back in the order
        // added.
        equipamiento.addIdentificador(new CCIdentificador("EQ-1", "Otro"));
        equipamiento.addIdentificador(new CCIdentificador("EQ-2", null));
        CCSitio sitio = new CCSitio();
        sitio.addEquipamiento(equipamiento);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        CCFicheroFide doc = new CCFicheroFide();
        doc.setDescriptorEdificacion(descriptor);

        CCIdentificador[] ids = reabrir(doc).getDescriptorEdificacion().getSitios()[0].getEquipamientos()[0].getIdentificador();
        assertEquals(2, ids.length);
        assertEquals("EQ-1", ids[0].getValor());
        assertEquals("EQ-2", ids[1].getValor());
    }
}
