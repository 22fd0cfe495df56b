/*
 * Checks that construction elements, materials, climate zones and thermal bridges survive a trip
 * through an XML file: each test builds objects, adds them to a CCFicheroFide, writes it with
 * ToXmlFile into a temporary file, opens that file into a fresh CCFicheroFide with abrirFichero
 * and compares what it reads back, mostly by id, name and value. The table built by clases() lets
 * one loop run the same checks over all nineteen element kinds through lambdas for creating,
 * adding, reading, removing and reading type names. Removals are made on the reopened document and
 * then checked again after a second write and read, so both the in-memory state and the file are
 * covered. Where a value has no getter, the written XML text itself is searched instead.
 */
package es.org.lanvizo.aplicacion.cCfide;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs 6, 7, 10 and 11: construction elements of every kind, materials, climate zones and thermal
 * bridges, each built with the CC classes, put into a document, written with ToXmlFile, opened
 * into a new document with abrirFichero and read back through the facade.
 */
public class ElementosMaterialesTest {

    /**
     * JUnit creates a fresh folder before each test method and deletes it afterwards, so files
     * from one test never reach another.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    /** Writes the facade's document and opens the file into a new document. */
    private CCFicheroFide reabrir(CCFicheroFide f) throws Exception {
        // newFile makes a new, uniquely named empty file on each call, so several reopens in one
        // test never overwrite a file an earlier one read.
        File fichero = carpeta.newFile();
        // The write must finish before the read below, since abrirFichero works only from the file
        // on disk.
        f.ToXmlFile(fichero.getPath());
        // A new facade rather than f itself, so every value checked afterwards had to come through
        // the XML and not from objects still held in memory.
        CCFicheroFide leido = new CCFicheroFide();
        leido.abrirFichero(fichero.getPath());
        return leido;
    }

    /**
     * Returns the written XML as text for tests that need to see values no getter returns; it
     * writes to its own new file, so it does not disturb files used by reabrir.
     */
    private String xml(CCFicheroFide f) throws Exception {
        File fichero = carpeta.newFile();
        f.ToXmlFile(fichero.getPath());
        // Files.readAllBytes loads the whole file, and the bytes are decoded as UTF-8 before
        // substring checks run on them.
        return new String(Files.readAllBytes(fichero.toPath()), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------------------------------
    // The kinds of construction element, with the facade's add/get/remove for each.

    private interface Crea { CCIElementoConstructivo crear() throws Exception; }
    /**
     * Used for both the add and the remove of a kind, since both take the facade and one element
     * and return nothing.
     */
    private interface Pon { void en(CCFicheroFide f, CCIElementoConstructivo e) throws Exception; }
    /**
     * Returns Object[] so that every typed getter fits one shape: Java arrays are covariant, so a
     * CCElementoConstructivoPilar[] is accepted as an Object[]; callers cast single items through
     * elemento.
     */
    private interface Lee { Object[] de(CCFicheroFide f) throws Exception; }
    /**
     * Reads the names of the type an element is joined to, as the file gives them back.
     */
    private interface NombreTipo { CCCadenaMulti[] de(CCIElementoConstructivo e) throws Exception; }

    /**
     * One row of the kinds table, holding the five operations for a single element class; tipo is
     * null for the kinds whose type names the tests do not read.
     */
    private static final class Clase {
        /**
         * Fields are final and set only in the constructor, so a row never changes after clases()
         * builds it.
         */
        final Crea crea; final Pon add; final Lee get; final Pon remove; final NombreTipo tipo;
        Clase(Crea crea, Pon add, Lee get, Pon remove, NombreTipo tipo) {
            this.crea = crea; this.add = add; this.get = get; this.remove = remove; this.tipo = tipo;
        }
    }

    /**
     * Builds a new LinkedHashMap on each call, with nineteen entries in a fixed insertion order;
     * loops over entrySet therefore always visit the kinds in this order, and the lambdas hold no
     * state, so rows from separate calls behave the same.
     */
    private static Map<String, Clase> clases() {
        Map<String, Clase> c = new LinkedHashMap<>();
        // Each lambda casts the CCIElementoConstructivo it receives to the concrete class before
        // calling the typed facade method; passing an element of another kind would throw
        // ClassCastException there.
        c.put("CerramientoHorizontal", new Clase(CCElementoConstructivoCerramientoHorizontal::new,
                (f, e) -> f.addElementoConstructivoCerramientoHorizontal((CCElementoConstructivoCerramientoHorizontal) e),
                CCFicheroFide::getElementoConstructivoCerramientoHorizontal,
                (f, e) -> f.removeElementoConstructivoCerramientoHorizontal((CCElementoConstructivoCerramientoHorizontal) e),
                e -> ((CCElementoConstructivoCerramientoHorizontal) e).getNombreTipo()));
        // The key string is also the suffix used in element names and ids built by the tests, such
        // as "A-CerramientoVertical".
        c.put("CerramientoVertical", new Clase(CCElementoConstructivoCerramientoVertical::new,
                (f, e) -> f.addElementoConstructivoCerramientoVertical((CCElementoConstructivoCerramientoVertical) e),
                CCFicheroFide::getElementoConstructivoCerramientoVertical,
                (f, e) -> f.removeElementoConstructivoCerramientoVertical((CCElementoConstructivoCerramientoVertical) e),
                e -> ((CCElementoConstructivoCerramientoVertical) e).getNombreTipo()));
        // The remove for this kind goes through removeElementoConstructivoDefinidoUsuario, whose
        // name differs from the add and get pattern of the other rows.
        c.put("DefUsuario", new Clase(CCElementoConstructivoDefUsuario::new,
                (f, e) -> f.addElementoConstructivoDefUsuario((CCElementoConstructivoDefUsuario) e),
                CCFicheroFide::getElementoConstructivoDefUsuario,
                (f, e) -> f.removeElementoConstructivoDefinidoUsuario((CCElementoConstructivoDefUsuario) e),
                e -> ((CCElementoConstructivoDefUsuario) e).getNombreTipo()));
        // Openings are rows like any other here, though other tests also use them as parts
        // referenced by enclosures.
        c.put("Hueco", new Clase(CCElementoConstructivoHueco::new,
                (f, e) -> f.addElementoConstructivoHueco((CCElementoConstructivoHueco) e),
                CCFicheroFide::getElementoConstructivoHueco,
                (f, e) -> f.removeElementoConstructivoHueco((CCElementoConstructivoHueco) e),
                e -> ((CCElementoConstructivoHueco) e).getNombreTipo()));
        c.put("MuroCortina", new Clase(CCElementoConstructivoMuroCortina::new,
                (f, e) -> f.addElementoConstructivoMuroCortina((CCElementoConstructivoMuroCortina) e),
                CCFicheroFide::getElementoConstructivoMuroCortina,
                (f, e) -> f.removeElementoConstructivoMuroCortina((CCElementoConstructivoMuroCortina) e),
                e -> ((CCElementoConstructivoMuroCortina) e).getNombreTipo()));
        c.put("Puerta", new Clase(CCElementoConstructivoPuerta::new,
                (f, e) -> f.addElementoConstructivoPuerta((CCElementoConstructivoPuerta) e),
                CCFicheroFide::getElementoConstructivoPuerta,
                (f, e) -> f.removeElementoConstructivoPuerta((CCElementoConstructivoPuerta) e),
                e -> ((CCElementoConstructivoPuerta) e).getNombreTipo()));
        c.put("Ventana", new Clase(CCElementoConstructivoVentana::new,
                (f, e) -> f.addElementoConstructivoVentana((CCElementoConstructivoVentana) e),
                CCFicheroFide::getElementoConstructivoVentana,
                (f, e) -> f.removeElementoConstructivoVentana((CCElementoConstructivoVentana) e),
                e -> ((CCElementoConstructivoVentana) e).getNombreTipo()));
        c.put("Viga", new Clase(CCElementoConstructivoViga::new,
                (f, e) -> f.addElementoConstructivoViga((CCElementoConstructivoViga) e),
                CCFicheroFide::getElementoConstructivoViga,
                (f, e) -> f.removeElementoConstructivoViga((CCElementoConstructivoViga) e),
                e -> ((CCElementoConstructivoViga) e).getNombreTipo()));
        c.put("Pilar", new Clase(CCElementoConstructivoPilar::new,
                (f, e) -> f.addElementoConstructivoPilar((CCElementoConstructivoPilar) e),
                CCFicheroFide::getElementoConstructivoPilar,
                (f, e) -> f.removeElementoConstructivoPilar((CCElementoConstructivoPilar) e),
                e -> ((CCElementoConstructivoPilar) e).getNombreTipo()));
        c.put("TramoEscalera", new Clase(CCElementoConstructivoTramoEscalera::new,
                (f, e) -> f.addElementoConstructivoTramoEscalera((CCElementoConstructivoTramoEscalera) e),
                CCFicheroFide::getElementoConstructivoTramoEscalera,
                (f, e) -> f.removeElementoConstructivoTramoEscalera((CCElementoConstructivoTramoEscalera) e),
                e -> ((CCElementoConstructivoTramoEscalera) e).getNombreTipo()));
        c.put("TramoRampa", new Clase(CCElementoConstructivoTramoRampa::new,
                (f, e) -> f.addElementoConstructivoTramoRampa((CCElementoConstructivoTramoRampa) e),
                CCFicheroFide::getElementoConstructivoTramoRampa,
                (f, e) -> f.removeElementoConstructivoTramoRampa((CCElementoConstructivoTramoRampa) e),
                e -> ((CCElementoConstructivoTramoRampa) e).getNombreTipo()));
        // Stairs have no type-name reader in the table, so every check guarded by tipo != null
        // skips this kind.
        c.put("Escalera", new Clase(CCElementoConstructivoEscalera::new,
                (f, e) -> f.addElementoConstructivoEscalera((CCElementoConstructivoEscalera) e),
                CCFicheroFide::getElementoConstructivoEscalera,
                (f, e) -> f.removeElementoConstructivoEscalera((CCElementoConstructivoEscalera) e),
                null));
        // Ramps likewise carry a null tipo and are left out of type-name checks and of the loop in
        // the last test.
        c.put("Rampa", new Clase(CCElementoConstructivoRampa::new,
                (f, e) -> f.addElementoConstructivoRampa((CCElementoConstructivoRampa) e),
                CCFicheroFide::getElementoConstructivoRampa,
                (f, e) -> f.removeElementoConstructivoRampa((CCElementoConstructivoRampa) e),
                null));
        c.put("Barandilla", new Clase(CCElementoConstructivoBarandilla::new,
                (f, e) -> f.addElementoConstructivoBarandilla((CCElementoConstructivoBarandilla) e),
                CCFicheroFide::getElementoConstructivoBarandilla,
                (f, e) -> f.removeElementoConstructivoBarandilla((CCElementoConstructivoBarandilla) e),
                e -> ((CCElementoConstructivoBarandilla) e).getNombreTipo()));
        c.put("Losa", new Clase(CCElementoConstructivoLosa::new,
                (f, e) -> f.addElementoConstructivoLosa((CCElementoConstructivoLosa) e),
                CCFicheroFide::getElementoConstructivoLosa,
                (f, e) -> f.removeElementoConstructivoLosa((CCElementoConstructivoLosa) e),
                e -> ((CCElementoConstructivoLosa) e).getNombreTipo()));
        c.put("Zapata", new Clase(CCElementoConstructivoZapata::new,
                (f, e) -> f.addElementoConstructivoZapata((CCElementoConstructivoZapata) e),
                CCFicheroFide::getElementoConstructivoZapata,
                (f, e) -> f.removeElementoConstructivoZapata((CCElementoConstructivoZapata) e),
                e -> ((CCElementoConstructivoZapata) e).getNombreTipo()));
        c.put("Pilote", new Clase(CCElementoConstructivoPilote::new,
                (f, e) -> f.addElementoConstructivoPilote((CCElementoConstructivoPilote) e),
                CCFicheroFide::getElementoConstructivoPilote,
                (f, e) -> f.removeElementoConstructivoPilote((CCElementoConstructivoPilote) e),
                e -> ((CCElementoConstructivoPilote) e).getNombreTipo()));
        c.put("Encepado", new Clase(CCElementoConstructivoEncepado::new,
                (f, e) -> f.addElementoConstructivoEncepado((CCElementoConstructivoEncepado) e),
                CCFicheroFide::getElementoConstructivoEncepado,
                (f, e) -> f.removeElementoConstructivoEncepado((CCElementoConstructivoEncepado) e),
                e -> ((CCElementoConstructivoEncepado) e).getNombreTipo()));
        c.put("GrupoPilotaje", new Clase(CCElementoConstructivoGrupoPilotaje::new,
                (f, e) -> f.addElementoConstructivoGrupoPilotaje((CCElementoConstructivoGrupoPilotaje) e),
                CCFicheroFide::getElementoConstructivoGrupoPilotaje,
                (f, e) -> f.removeElementoConstructivoGrupoPilotaje((CCElementoConstructivoGrupoPilotaje) e),
                e -> ((CCElementoConstructivoGrupoPilotaje) e).getNombreTipo()));
        // Nineteen entries in all; elementosDeTodasLasClasesConSuTipo asserts that count, so
        // adding a row means changing it there too.
        return c;
    }

    /**
     * Casts one item of a read-back array; an index past the end throws
     * ArrayIndexOutOfBoundsException, and an item that is not an element throws
     * ClassCastException, either failing the test.
     */
    private static CCIElementoConstructivo elemento(Object[] leidos, int i) {
        return (CCIElementoConstructivo) leidos[i];
    }

    // ---------------------------------------------------------------------------------------
    // Job 6

    @Test
    public void elementosDeTodasLasClasesConSuTipo() throws Exception {
        // Runs every kind through add, reopen, check, remove and reopen again, with two elements
        // per kind so that order and separation between elements are checked as well as the
        // values.
        CCFicheroFide f = new CCFicheroFide();
        // Keeps the original pair for each kind under its key, so ids can be compared after
        // reading; reopened objects are new instances, so only ids can match.
        Map<String, CCIElementoConstructivo[]> puestos = new LinkedHashMap<>();
        for (Map.Entry<String, Clase> k : clases().entrySet()) {
            // Element a carries the full set of data checked below, while b gets only a name, to
            // show that two elements of one kind stay distinct and keep their own types.
            CCIElementoConstructivo a = k.getValue().crea.crear();
            CCIElementoConstructivo b = k.getValue().crea.crear();
            // An English name given as a CCCadenaMulti, so the language read back can be compared
            // with the es-ES language expected for a plain String name.
            CCCadenaMulti ingles = new CCCadenaMulti();
            ingles.setCCCadenaMulti("item " + k.getKey(), "en-GB");
            // A name given as a String: the check below expects it back with language es-ES, and
            // as the name of the element's type too.
            a.addNombre("A-" + k.getKey());
            a.addNombre(ingles);
            // Two identifiers given as plain strings; the check below expects the second one back
            // with type "Otro".
            a.addIdentificador("id1-" + k.getKey());
            a.addIdentificador("id2-" + k.getKey());
            a.addDescripcion("desc-" + k.getKey());
            // "SE" is accepted as an orientation; quitarSoloLoNombradoYErroresDelElemento shows an
            // unknown value is refused.
            a.setOrientacionObjeto("SE");
            // Coefficient 1.5 and level "Intenso" are checked below; 1.5 has an exact binary float
            // form, so the exact comparison with delta 0 holds after the text round trip.
            a.setControlCalidad(1.5f, "Intenso", true);
            // eleven kinds drop setControlCalidad's third argument (reported, left as it is)
            a.setNecesidadControl(true);
            b.addNombre("B-" + k.getKey());
            // a is added before b, so the reopened array is expected to hold a at index 0 and b at
            // index 1.
            k.getValue().add.en(f, a);
            k.getValue().add.en(f, b);
            puestos.put(k.getKey(), new CCIElementoConstructivo[] {a, b});
        }
        // Nineteen, one per row of clases(); duplicate keys would have collapsed into one entry
        // and lowered this count.
        assertEquals(19, puestos.size());

        // g holds only what the file kept; f is not used again in this test.
        CCFicheroFide g = reabrir(f);
        for (Map.Entry<String, Clase> k : clases().entrySet()) {
            String n = k.getKey();
            // Each kind's array is read separately, so an element saved under the wrong kind would
            // show up as a wrong count.
            Object[] leidos = k.getValue().get.de(g);
            // Exactly two per kind: this also shows no kind picked up elements of another.
            assertEquals(n, 2, leidos.length);
            CCIElementoConstructivo a = elemento(leidos, 0), b = elemento(leidos, 1);
            // Ids are compared because the reopened elements are new objects and assertSame would
            // always fail.
            assertEquals(n, puestos.get(n)[0].getId(), a.getId());
            assertEquals(n, puestos.get(n)[1].getId(), b.getId());
            // Names must come back in the order they were added: the es-ES String name first, then
            // the English one.
            CCCadenaMulti[] nombres = a.getNombre();
            assertEquals(n, 2, nombres.length);
            assertEquals("A-" + n, nombres[0].getNombre());
            assertEquals("es-ES", nombres[0].getIdioma());
            assertEquals("item " + n, nombres[1].getNombre());
            assertEquals("en-GB", nombres[1].getIdioma());
            // Identifiers likewise keep their order; only the second one's type is asserted.
            CCIdentificador[] ids = a.getIdentificador();
            assertEquals(n, 2, ids.length);
            assertEquals("id1-" + n, ids[0].getValor());
            assertEquals("id2-" + n, ids[1].getValor());
            assertEquals("Otro", ids[1].getTipo());
            // The description is read through getDescripcion as a CCCadenaMulti array; only its
            // first entry's text is checked here.
            assertEquals("desc-" + n, a.getDescripcion()[0].getNombre());
            assertEquals(n, "SE", a.getOrientacionObjeto());
            // The coefficient set through setControlCalidad is read back through
            // getCoeficienteSeguridad, and the level through getNivelControl.
            assertEquals(n, 1.5f, a.getCoeficienteSeguridad(), 0f);
            assertEquals(n, "Intenso", a.getNivelControl());
            assertTrue(n, a.getNecesidadControl());
            // b was given only a name, so only that name is checked.
            assertEquals("B-" + n, b.getNombre()[0].getNombre());
            // Skips Escalera and Rampa, whose rows carry no type-name reader.
            if (k.getValue().tipo != null) {
                // each element comes back joined to its own type
                assertEquals("A-" + n, k.getValue().tipo.de(a)[0].getNombre());
                assertEquals("B-" + n, k.getValue().tipo.de(b)[0].getNombre());
            }
        }

        // Removes the first element of each kind from g, reading the array afresh for each kind;
        // after this loop each kind holds only b in memory.
        for (Clase k : clases().values()) {
            k.remove.en(g, elemento(k.get.de(g), 0));
        }
        // The text is taken from g before it is reopened, so the search below covers what g writes
        // after the removals.
        String texto = xml(g);
        // h is a second reopen; the checks below show the removals were written and not only made
        // in memory.
        CCFicheroFide h = reabrir(g);
        for (Map.Entry<String, Clase> k : clases().entrySet()) {
            String n = k.getKey();
            Object[] quedan = k.getValue().get.de(h);
            // One left per kind, and its id is b's.
            assertEquals(n, 1, quedan.length);
            assertEquals(n, puestos.get(n)[1].getId(), elemento(quedan, 0).getId());
            // For kinds with a type reader, b's type must still carry b's name after a and its
            // type are gone; the text search that follows adds "<" after the name so it matches
            // only where "A-" plus the kind is the complete text before a closing tag.
            if (k.getValue().tipo != null) {
                assertEquals("B-" + n, k.getValue().tipo.de(elemento(quedan, 0))[0].getNombre());
            }
            // neither the element nor its type is left in the file
            assertFalse(n, texto.contains("A-" + n + "<"));
        }
    }

    /**
     * Checks that bad values are refused without changing what was set before, and that removing
     * acts only on the element named, including on an empty collection.
     */
    @Test
    public void quitarSoloLoNombradoYErroresDelElemento() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        // Valid values are set first, so the refused calls below can be seen to leave them in
        // place.
        CCElementoConstructivoCerramientoHorizontal forjado = new CCElementoConstructivoCerramientoHorizontal();
        forjado.setOrientacionObjeto("N");
        forjado.setNivelControl("Normal");
        // fail throws AssertionError, which is an Error and not an Exception, so the catch below
        // does not swallow it: the test fails if no exception is thrown.
        try {
            forjado.setOrientacionObjeto("Arriba");
            fail("an unknown orientation is refused");
        } catch (Exception esperada) {
            // The refused orientation leaves the earlier "N" in place.
            assertEquals("N", forjado.getOrientacionObjeto());
        }
        // Unlike the orientation, an unknown control level is not expected to throw; the check
        // shows it is ignored and "Normal" is kept.
        forjado.setNivelControl("Maximo");
        assertEquals("Normal", forjado.getNivelControl());
        try {
            // The neighbouring-room constructor is expected to throw for the situation "Encima",
            // even with a valid room object.
            new CCRecintoColindanteCH("Encima", new CCRecinto());
            fail("an unknown situation of a neighbouring room is refused");
        } catch (Exception esperada) {
        }
        try {
            // The variant constructor refuses the same situation value.
            new CCVarianteCH("v1", "Encima", 2L, null, "CH-02");
            fail("an unknown situation of a variant is refused");
        } catch (Exception esperada) {
        }
        // A pillar is added beside the floor so the removals below can be shown to leave other
        // kinds alone.
        CCElementoConstructivoPilar pilar = new CCElementoConstructivoPilar();
        pilar.addNombre("pilar tipo");
        f.addElementoConstructivoCerramientoHorizontal(forjado);
        f.addElementoConstructivoPilar(pilar);

        // The removals below act on the reopened document, whose elements are new objects.
        CCFicheroFide g = reabrir(f);
        // an element that is not in the document: nothing goes
        g.removeElementoConstructivoCerramientoHorizontal(new CCElementoConstructivoCerramientoHorizontal());
        // Removing an element that was never added throws nothing and leaves both kinds with one
        // element each.
        assertEquals(1, g.getElementoConstructivoCerramientoHorizontal().length);
        assertEquals(1, g.getElementoConstructivoPilar().length);
        // The level was refused before saving, so the file carries "Normal".
        assertEquals("Normal", g.getElementoConstructivoCerramientoHorizontal()[0].getNivelControl());
        // The element passed here is read from g itself, so its id matches the one g holds.
        g.removeElementoConstructivoCerramientoHorizontal(g.getElementoConstructivoCerramientoHorizontal()[0]);
        // A zero-length array is expected for the floor kind here, unlike the null below, since
        // the pillar keeps the element collection in place.
        CCFicheroFide sinForjado = reabrir(g);
        assertEquals(0, sinForjado.getElementoConstructivoCerramientoHorizontal().length);
        // The pillar is read by id, and its type still carries the name it was given before the
        // reopen.
        assertEquals(pilar.getId(), sinForjado.getElementoConstructivoPilar()[0].getId());
        assertEquals("pilar tipo", sinForjado.getElementoConstructivoPilar()[0].getNombreTipo()[0].getNombre());

        // the last element gone leaves no element collection; removing again is refused
        CCFicheroFide h = new CCFicheroFide();
        // h is a new empty document; the original pillar object is added to it on its own.
        h.addElementoConstructivoPilar(pilar);
        // With the only element gone, getElementoConstructivoPilar is expected to return null and
        // not an empty array.
        h.removeElementoConstructivoPilar(pilar);
        assertNull(h.getElementoConstructivoPilar());
        try {
            // A second removal is expected to throw, and the collection stays null after the
            // failure.
            h.removeElementoConstructivoPilar(pilar);
            fail("there is nothing left to remove");
        } catch (Exception esperada) {
            assertNull(h.getElementoConstructivoPilar());
        }
    }

    /**
     * Checks that an element can join a type created by another element, found by the type's name,
     * and that an unknown name is refused with a fixed message.
     */
    @Test
    public void elementoConUnTipoYaExistente() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        // Adding this floor with a name makes "forjado tipo" the name of its type.
        CCElementoConstructivoCerramientoHorizontal forjado = new CCElementoConstructivoCerramientoHorizontal();
        forjado.addNombre("forjado tipo");
        f.addElementoConstructivoCerramientoHorizontal(forjado);
        CCElementoConstructivoCerramientoHorizontal otro = new CCElementoConstructivoCerramientoHorizontal();
        // Called only after forjado has been added to f, so the name it looks for exists when this
        // runs.
        otro.setElementoConstructivoExists("forjado tipo");
        // addNombreElemento gives the element a name of its own, distinct from the type name it
        // joined.
        otro.addNombreElemento("segundo forjado");
        f.addElementoConstructivoCerramientoHorizontal(otro);
        CCElementoConstructivoCerramientoHorizontal sinTipo = new CCElementoConstructivoCerramientoHorizontal();
        try {
            // A name that no element's type carries throws; the exact message text is compared.
            sinTipo.setElementoConstructivoExists("no hay");
            fail("a type name that is not there is refused");
        } catch (Exception esperada) {
            assertEquals("No existe el elemento constructivo 'no hay'", esperada.getMessage());
        }

        // otro was added second, so it is read at index 1.
        CCElementoConstructivoCerramientoHorizontal[] leidos = reabrir(f).getElementoConstructivoCerramientoHorizontal();
        assertEquals(2, leidos.length);
        assertEquals("segundo forjado", leidos[1].getNombre()[0].getNombre());
        // otro reads back the type name of forjado, not its own name.
        assertEquals("forjado tipo", leidos[1].getNombreTipo()[0].getNombre());
        // Only the one name from addNombreElemento is on otro; the joined type's name was not
        // added to its own names.
        assertEquals(1, leidos[1].getNombre().length);
    }

    /**
     * Checks that a type gets both names of its element, each with its language, for three kinds.
     */
    @Test
    public void tipoConDosNombresEnDosIdiomas() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        // All three kinds have a non-null tipo in clases(); a kind with a null tipo would throw
        // NullPointerException at k.tipo.de below.
        String[] kinds = {"Pilar", "Ventana", "Losa"};
        for (String n : kinds) {
            CCIElementoConstructivo e = clases().get(n).crea.crear();
            CCCadenaMulti ingles = new CCCadenaMulti();
            ingles.setCCCadenaMulti("type " + n, "en-GB");
            // The String name comes first and is expected back with es-ES; the English one
            // follows.
            e.addNombre("tipo " + n);
            e.addNombre(ingles);
            clases().get(n).add.en(f, e);
        }
        CCFicheroFide g = reabrir(f);
        for (String n : kinds) {
            Clase k = clases().get(n);
            // Reads the type names through the first and only element of each kind.
            CCCadenaMulti[] nombres = k.tipo.de(elemento(k.get.de(g), 0));
            assertEquals(n, 2, nombres.length);
            assertEquals("tipo " + n, nombres[0].getNombre());
            assertEquals("es-ES", nombres[0].getIdioma());
            assertEquals("type " + n, nombres[1].getNombre());
            assertEquals("en-GB", nombres[1].getIdioma());
        }
    }

    /**
     * Checks floors and walls with neighbouring rooms, openings, railings, thermal bridges,
     * variants and layered materials, then removes parts of the reopened floor in memory.
     */
    @Test
    public void cerramientosConRecintosHuecosBarandillasVariantesYCapas() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        // Two rooms that the floor will reference, placed in the building descriptor so they are
        // part of the written document.
        CCRecinto salon = new CCRecinto(), sotano = new CCRecinto();
        CCEdificio edificio = new CCEdificio();
        edificio.addRecinto(salon);
        edificio.addRecinto(sotano);
        // Rooms reach the document only through the chain descriptor, site, building.
        CCSitio sitio = new CCSitio();
        sitio.addEdificio(edificio);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        f.setDescriptorEdificacion(descriptor);

        // Two simple materials that the layers below refer to.
        CCMaterial ladrillo = new CCMaterial("ladrillo", "es-ES", new CCMaterialSimple());
        CCMaterial lana = new CCMaterial("lana", "es-ES", new CCMaterialSimple());
        // Each layer gets a name, a material and a group; all three are read back through the
        // facade's material.
        CCCapa hoja = new CCCapa();
        hoja.addNombre("hoja");
        hoja.setMaterial(ladrillo);
        hoja.setGrupo("HojaPrincipal");
        CCCapa aislamiento = new CCCapa();
        aislamiento.addNombre("aislamiento");
        aislamiento.setMaterial(lana);
        aislamiento.setGrupo("AislamientoTermico");
        // The name and language of this material come from the CCMaterialCapas, which carries the
        // two layers in order.
        CCMaterial fachada = new CCMaterial("fachada",
                new CCMaterialCapas("fachada", "es-ES", new CCCapa[] {hoja, aislamiento}));
        // All three materials are added, so the layer references to ladrillo and lana point at
        // materials the document holds.
        f.addMaterial(ladrillo);
        f.addMaterial(lana);
        f.addMaterial(fachada);

        // h2 is shared: the floor and the wall below both list it among their openings.
        CCElementoConstructivoHueco h1 = new CCElementoConstructivoHueco(), h2 = new CCElementoConstructivoHueco();
        CCElementoConstructivoBarandilla barandilla = new CCElementoConstructivoBarandilla();
        // A bridge built with only an identifier; the other three arguments are null.
        CCPuenteTermico puente = new CCPuenteTermico("frente de forjado", null, null, null);
        CCElementoConstructivoCerramientoHorizontal ch = new CCElementoConstructivoCerramientoHorizontal();
        // Maps to the checks after reopening, in order: over habitable rooms true, under them
        // false, sloped true, "Transitable", vapour barrier true, finish "Grava", risk of dirt
        // false, inverted true, noise zone 3.
        ch.setDatosDescriptivos(true, false, true, "Transitable", true, "Grava", false, true, 3);
        ch.setSituacion("Exterior");
        ch.setCodigoSolucionConstructiva("CH-01");
        // One neighbour is given as a room object and the other by its id; both are expected back
        // as rooms with those ids.
        ch.addRecintoColindanteCH(salon, "Superior");
        ch.addRecintoColindanteCH(sotano.getID(), "Inferior");
        ch.addHuecos(h1);
        ch.addHuecos(h2);
        ch.addBarandilla(barandilla);
        ch.addListaPuentesTermicos(puente);
        // Noise zone 2 is given as a long and read back through getZonaRuido as 2; the variant
        // lists its own neighbouring room.
        ch.addVarianteCH(new CCVarianteCH("v1", "Medianera", 2L,
                new CCRecintoColindanteCH[] {new CCRecintoColindanteCH("Superior", salon)}, "CH-02"));
        // A variant with no neighbouring rooms, passed as null.
        ch.addVarianteCH(new CCVarianteCH("v2", "ExteriorTranquilo", 4L, null, "CH-03"));
        CCElementoConstructivoCerramientoVertical cv = new CCElementoConstructivoCerramientoVertical();
        // The wall takes the layered material, whose layers are checked at the end of this test.
        cv.setMaterial(fachada);
        cv.setTipoAcabado("Pintura");
        cv.setTipoAislamiento("Exterior");
        cv.setTipoCamara("camara rellena");
        cv.setZonaRuido(2);
        cv.setSituacion("Medianera");
        // Window area 2.5 and variant area 10, both in "MTK"; they come back as text values with
        // their unit.
        cv.addRecintoColindanteCV(new CCTipo(2.5f, "MTK"), salon, new CCTipo(10f, "MTK"));
        cv.addHuecos(h2);
        // A variant built empty and given only one identifier.
        CCVarianteCV variante = new CCVarianteCV();
        variante.addIdentificador("vv1");
        cv.addVarianteCV(variante);
        // Every element referenced by the floor and the wall is also added to the document in its
        // own right.
        f.addElementoConstructivoHueco(h1);
        f.addElementoConstructivoHueco(h2);
        f.addElementoConstructivoBarandilla(barandilla);
        f.addPuenteTermico(puente);
        f.addElementoConstructivoCerramientoHorizontal(ch);
        f.addElementoConstructivoCerramientoVertical(cv);

        // Only the reopened document g is used from here on.
        CCFicheroFide g = reabrir(f);
        CCElementoConstructivoCerramientoHorizontal c = g.getElementoConstructivoCerramientoHorizontal()[0];
        assertTrue(c.isSobreRecintoHabitables());
        assertFalse(c.isBajoRecintosHabitables());
        assertTrue(c.isInclinado());
        assertEquals("Transitable", c.getTransitable());
        assertTrue(c.getBarreraVapor());
        assertEquals("Grava", c.getTipoAcabado());
        assertFalse(c.getRiesgoSuciedad());
        assertTrue(c.getInvertido());
        assertEquals(3, c.getZonaRuido());
        assertEquals("Exterior", c.getSituacion());
        assertEquals("CH-01", c.getCodigoSolucionConstructiva());
        // Neighbours come back in the order added: the Superior room first, then the Inferior one.
        CCRecintoColindanteCH[] colindantes = c.getRecintosColindantesCH();
        assertEquals(2, colindantes.length);
        assertEquals(salon.getID(), colindantes[0].getRecintoColindante().getID());
        assertEquals("Superior", colindantes[0].getSituacionRespectoForjado());
        assertEquals(sotano.getID(), colindantes[1].getRecintoColindante().getID());
        assertEquals("Inferior", colindantes[1].getSituacionRespectoForjado());
        // Openings keep their order: h1 first, then h2.
        CCElementoConstructivoHueco[] huecos = c.getListaHuecos();
        assertEquals(h1.getId(), huecos[0].getId());
        assertEquals(h2.getId(), huecos[1].getId());
        assertEquals(barandilla.getId(), c.getListaBarandillas()[0].getId());
        // The bridge's first identifier holds the text passed as the first constructor argument.
        assertEquals("frente de forjado", c.getListaPuentesTermicos()[0].getIdentificador()[0].getValor());
        // Both variants come back in order, with their situation, noise zone and solution code.
        CCVarianteCH[] variantes = c.getVarianteCH();
        assertEquals(2, variantes.length);
        assertEquals("v1", variantes[0].getIdentificador()[0].getValor());
        assertEquals("Medianera", variantes[0].getSituacion());
        assertEquals(2, variantes[0].getZonaRuido());
        assertEquals("CH-02", variantes[0].getCodigoSolucionConstructiva());
        assertEquals(salon.getID(), variantes[0].getRecintosColindantesCH()[0].getRecintoColindante().getID());
        assertEquals("ExteriorTranquilo", variantes[1].getSituacion());
        assertEquals(4, variantes[1].getZonaRuido());

        // These removals act on the reopened floor in memory and are checked without another
        // reopen.
        c.removeRecintoColindanteCH(colindantes[0]);
        c.removeHueco(huecos[0]);
        c.removeVarianteCH(variantes[0]);
        // After each removal the other entry remains, moved to index 0, and each list is down to
        // one.
        assertEquals(sotano.getID(), c.getRecintosColindantesCH()[0].getRecintoColindante().getID());
        assertEquals(1, c.getRecintosColindantesCH().length);
        assertEquals(h2.getId(), c.getListaHuecos()[0].getId());
        assertEquals(1, c.getListaHuecos().length);
        assertEquals("v2", c.getVarianteCH()[0].getIdentificador()[0].getValor());
        assertEquals(1, c.getVarianteCH().length);

        // The wall's text fields come back as set; "camara rellena" is free text for the chamber
        // type.
        CCElementoConstructivoCerramientoVertical v = g.getElementoConstructivoCerramientoVertical()[0];
        assertEquals("Pintura", v.getTipoAcabado());
        assertEquals("Exterior", v.getTipoAislamiento());
        assertEquals("camara rellena", v.getTipoCamara());
        assertEquals(2, v.getZonaRuido());
        assertEquals("Medianera", v.getSituacion());
        CCRecintoColindanteCV colindante = v.getRecintosColindantesCV()[0];
        assertEquals(salon.getID(), colindante.getRecintoColindante().getID());
        // getValor returns text, so it is parsed before being compared; this does not depend on
        // whether 2.5 was written as "2.5" or with more digits.
        assertEquals(2.5, Double.parseDouble(colindante.getSuperficieVentanas().getValor()), 0);
        assertEquals("MTK", colindante.getSuperficieVentanas().getUnidad());
        assertEquals(10, Double.parseDouble(colindante.getSuperficieVarianteRecinto().getValor()), 0);
        // h2, shared with the floor, is also the wall's first opening.
        assertEquals(h2.getId(), v.getListaHuecos()[0].getId());
        assertEquals("vv1", v.getVarianteCV()[0].getIdentificador()[0].getValor());
        // the layers of the type's material
        CCMaterial material = v.getMaterial();
        // The wall's material keeps the id of fachada, so the reference points at the material
        // added to the document.
        assertEquals(fachada.getId(), material.getId());
        CCCapa[] capas = material.getMaterialCapas().getCapas();
        assertEquals(2, capas.length);
        assertEquals("hoja", capas[0].getNombre()[0].getNombre());
        assertEquals("HojaPrincipal", capas[0].getGrupo());
        // The first layer's material is matched by id, the second by name, so both ways of reading
        // it are covered.
        assertEquals(ladrillo.getId(), capas[0].getMaterial().getId());
        assertEquals("aislamiento", capas[1].getNombre()[0].getNombre());
        assertEquals("AislamientoTermico", capas[1].getGrupo());
        assertEquals("lana", capas[1].getMaterial().getNombre()[0].getNombre());
    }

    /**
     * Checks doors and windows with frames, leaves, glazing and a blind, openings closed by them,
     * and a closure whose door has gone.
     */
    @Test
    public void puertasYVentanasConMarcosHojasAcristalamientoYPersiana() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        // One property set is shared by every frame, leaf and glazing below; each is expected back
        // pointing at this same id.
        CCConjuntoPropiedades propiedades = new CCConjuntoPropiedades("carpinteria");
        f.addConjuntoPropiedades(propiedades);
        CCElementoConstructivoPuerta puerta = new CCElementoConstructivoPuerta();
        puerta.setMetodo("atornillada");
        puerta.setColocador("Instalador");
        puerta.setRetranqueo("5");
        // A frame given a name and the property set; its third argument is null.
        puerta.setMarco(new CCMarco("marco puerta", propiedades, null));
        // A leaf with an opening system, properties, its own frame and double glazing; the
        // glazing's middle arguments are all null.
        puerta.addHoja(new CCHoja("Abatible", propiedades, new CCMarco("marco hoja", propiedades, null),
                new CCAcristalamiento("vidrio doble", "Doble", null, null, null, null, propiedades)));
        // A second leaf with neither frame nor glazing.
        puerta.addHoja(new CCHoja("giratoria", propiedades, null, null));
        // Slat type, opening angle of 30 and guides set on the blind; each is read back after
        // reopening.
        CCPersiana persiana = new CCPersiana();
        persiana.setTipoLama("Horizontal");
        persiana.setAnguloApertura(30f);
        persiana.setGuiasPersiana(true);
        puerta.setPersiana(persiana);
        // 12.5 has an exact binary float form, so the comparison later holds with delta 0.
        puerta.setPorcentajeHuecoCubiertoMarco(12.5f);
        CCElementoConstructivoVentana ventana = new CCElementoConstructivoVentana();
        ventana.setRetranqueo("3");
        ventana.setAnguloCieloVisible(45f);
        // The fall height keeps both its value 1.2 and unit "MTR", read through getValor and
        // getCodigoUnidad.
        ventana.setAlturaCaida(1.2f, "MTR");
        ventana.setMarco(new CCMarco("marco ventana", propiedades, null));
        // A window leaf with simple glazing and no frame; only the glazing name is checked.
        ventana.addHoja(new CCHoja("Deslizante", propiedades, null,
                new CCAcristalamiento("vidrio simple", null, null, null, null, null, null)));
        ventana.setGrupo("G1");
        // The opening is closed by the window and carries a railing as parapet.
        CCElementoConstructivoHueco conVentana = new CCElementoConstructivoHueco();
        conVentana.setCierre(ventana);
        CCElementoConstructivoBarandilla antepecho = new CCElementoConstructivoBarandilla();
        conVentana.setBarandilla(antepecho);
        CCElementoConstructivoHueco conPuerta = new CCElementoConstructivoHueco();
        conPuerta.setCierre(puerta);
        try {
            // A beam is refused as a closure with a fixed message; conPuerta keeps the door, as
            // the check on huecos[1] shows.
            conPuerta.setCierre(new CCElementoConstructivoViga());
            fail("only a door or a window closes an opening");
        } catch (Exception esperada) {
            assertEquals("El tipo de cierre para el hueco no es apropiado", esperada.getMessage());
        }
        // Door, window, both openings and the parapet are all added, so the openings' references
        // can be resolved after reopening.
        f.addElementoConstructivoPuerta(puerta);
        f.addElementoConstructivoVentana(ventana);
        f.addElementoConstructivoHueco(conVentana);
        f.addElementoConstructivoHueco(conPuerta);
        f.addElementoConstructivoBarandilla(antepecho);

        // The door is read from g, the document in which it is removed later.
        CCFicheroFide g = reabrir(f);
        CCElementoConstructivoPuerta p = g.getElementoConstructivoPuerta()[0];
        assertEquals("atornillada", p.getMetodo());
        assertEquals("Instalador", p.getColocador());
        assertEquals("5", p.getRetranqueo());
        assertEquals("marco puerta", p.getMarco().getNombre()[0].getNombre());
        // The frame's property set is compared by id with the one added to f.
        assertEquals(propiedades.getID(), p.getMarco().getListaConjuntoPropiedades().getID());
        CCHoja[] hojas = p.getHojas();
        assertEquals(2, hojas.length);
        assertEquals("Abatible", hojas[0].getSistemaApertura());
        assertEquals("marco hoja", hojas[0].getMarco().getNombre()[0].getNombre());
        assertEquals("vidrio doble", hojas[0].getAcristalamiento().getNombre()[0].getNombre());
        // The glazing keeps its type "Doble" as well as its name and property set.
        assertEquals("Doble", hojas[0].getAcristalamiento().getTipoAcristalamiento());
        assertEquals(propiedades.getID(), hojas[0].getAcristalamiento().getListaConjuntoPropiedades().getID());
        assertEquals("giratoria", hojas[1].getSistemaApertura());
        assertEquals("Horizontal", p.getPersiana().getTipoLama());
        assertEquals(30f, p.getPersiana().getAnguloApertura(), 0f);
        assertTrue(p.getPersiana().isGuiasPersiana());
        assertEquals(12.5f, p.getPorcentajeHuecoCubiertoMarco(), 0f);
        CCElementoConstructivoVentana v = g.getElementoConstructivoVentana()[0];
        assertEquals("3", v.getRetranqueo());
        assertEquals(45f, v.getAnguloCieloVisible(), 0f);
        // The fall height is read back as a value 1.2 with unit code "MTR".
        assertEquals(1.2f, v.getAlturaCaida().getValor(), 0f);
        assertEquals("MTR", v.getAlturaCaida().getCodigoUnidad());
        assertEquals("marco ventana", v.getMarco().getNombre()[0].getNombre());
        assertEquals("vidrio simple", v.getHojas()[0].getAcristalamiento().getNombre()[0].getNombre());
        assertEquals("G1", v.getGrupo());
        CCElementoConstructivoHueco[] huecos = g.getElementoConstructivoHueco();
        // getCierre returns the closing element, and instanceof confirms it comes back as its
        // concrete class, window or door.
        assertEquals(ventana.getId(), huecos[0].getCierre().getId());
        assertTrue(huecos[0].getCierre() instanceof CCElementoConstructivoVentana);
        assertEquals(antepecho.getId(), huecos[0].getBarandilla().getId());
        assertEquals(puerta.getId(), huecos[1].getCierre().getId());
        assertTrue(huecos[1].getCierre() instanceof CCElementoConstructivoPuerta);

        // a closure whose door is no longer in the document
        g.removeElementoConstructivoPuerta(p);
        // After the door is removed from g, getCierre on the opening read from g is expected to
        // throw, so the closure is looked up at call time and not held as an object.
        try {
            huecos[1].getCierre();
            fail("the door is gone");
        } catch (Exception esperada) {
            assertTrue(esperada.getMessage().startsWith("No hay puertas ni ventanas con id"));
        }
    }

    /**
     * Checks loads, forces and moments on a beam, and forces and moments on the slab, footing,
     * pile, pile cap and pile group.
     */
    @Test
    public void cargasFuerzasYMomentos() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        CCElementoConstructivoViga viga = new CCElementoConstructivoViga();
        // A point load: start (1, 2, 3), no end point, magnitude 5 in "NEU"; the null end is
        // expected to read back null.
        viga.addCarga(new CCCarga("Puntual", new CCPunto(1, 2, 3), null, 5f, "NEU"));
        // A load typed as free text, running from (0, 0, 0) to (4, 0, 0).
        viga.addCarga(new CCCarga("carga de tabiques", new CCPunto(0, 0, 0), new CCPunto(4, 0, 0), 2f, "B47"));
        // A force built from parallel arrays of three values and three units.
        viga.addFuerza(new CCFuerza(new float[] {1, 2, 3}, new String[] {"NEU", "NEU", "NEU"}));
        // A force built from one CCTipoValorFloat, with value 7 and unit "B47".
        viga.addFuerza(new CCFuerza(new CCTipoValorFloat[] {new CCTipoValorFloat(7f, "B47")}));
        // A moment with two components, 4 and 5, in "NU".
        viga.addMomento(new CCMomento(new float[] {4, 5}, new String[] {"NU", "NU"}));
        viga.setTipoPortico("portico de carga");
        // The load length keeps value 3 and unit "MTR".
        viga.setLongitudCargaForjado(3f, "MTR");
        try {
            // Four components are refused; the fixed message says a vector has at most three.
            new CCFuerza(new float[] {1, 2, 3, 4}, new String[] {"NEU", "NEU", "NEU", "NEU"});
            fail("a force has at most three components");
        } catch (Exception esperada) {
            assertEquals("La dimensión de los vectores no puede ser mayor que 3", esperada.getMessage());
        }
        f.addElementoConstructivoViga(viga);
        CCElementoConstructivoLosa losa = new CCElementoConstructivoLosa();
        CCElementoConstructivoZapata zapata = new CCElementoConstructivoZapata();
        CCElementoConstructivoPilote pilote = new CCElementoConstructivoPilote();
        CCElementoConstructivoEncepado encepado = new CCElementoConstructivoEncepado();
        CCElementoConstructivoGrupoPilotaje grupo = new CCElementoConstructivoGrupoPilotaje();
        // Each kind gets its own numbers, forces 11 to 15 and moments 21 to 25, so a value read
        // from the wrong kind would not match.
        losa.addFuerza(new CCFuerza(new float[] {11}, new String[] {"NEU"}));
        losa.addMomento(new CCMomento(new float[] {21}, new String[] {"NU"}));
        zapata.addFuerza(new CCFuerza(new float[] {12}, new String[] {"NEU"}));
        zapata.addMomento(new CCMomento(new float[] {22}, new String[] {"NU"}));
        pilote.addFuerza(new CCFuerza(new float[] {13}, new String[] {"NEU"}));
        pilote.addMomento(new CCMomento(new float[] {23}, new String[] {"NU"}));
        encepado.addFuerza(new CCFuerza(new float[] {14}, new String[] {"NEU"}));
        encepado.addMomento(new CCMomento(new float[] {24}, new String[] {"NU"}));
        grupo.addFuerza(new CCFuerza(new float[] {15}, new String[] {"NEU"}));
        grupo.addMomento(new CCMomento(new float[] {25}, new String[] {"NU"}));
        // An individual stress on the slab refers to the beam and carries its own force of 9.
        CCEsfuerzoIndividual esfuerzo = new CCEsfuerzoIndividual();
        esfuerzo.setElementoConstructivo(viga);
        esfuerzo.addFuerza(new CCFuerza(new float[] {9}, new String[] {"NEU"}));
        losa.addEsfuerzoIndividual(esfuerzo);
        // The pile is listed in the group and also added on its own below, so the group's
        // reference is expected back by id.
        grupo.addPilote(pilote);
        f.addElementoConstructivoLosa(losa);
        f.addElementoConstructivoZapata(zapata);
        f.addElementoConstructivoPilote(pilote);
        f.addElementoConstructivoEncepado(encepado);
        f.addElementoConstructivoGrupoPilotaje(grupo);

        CCFicheroFide g = reabrir(f);
        CCElementoConstructivoViga v = g.getElementoConstructivoViga()[0];
        // Loads keep their order: the point load first, then the partition load.
        CCCarga[] cargas = v.getCargas();
        assertEquals(2, cargas.length);
        assertEquals("Puntual", cargas[0].getTipoCarga());
        // The start point's y of 2 shows the point's coordinates come back in place.
        assertEquals(2f, cargas[0].getInicioLocalizacionCarga().getY(), 0f);
        assertNull(cargas[0].getFinLocalizacionCarga());
        assertEquals(5f, cargas[0].getMagnitud().getValor(), 0f);
        assertEquals("NEU", cargas[0].getMagnitud().getCodigoUnidad());
        assertEquals("carga de tabiques", cargas[1].getTipoCarga());
        assertEquals(4f, cargas[1].getFinLocalizacionCarga().getX(), 0f);
        CCFuerza[] fuerzas = v.getFuerzas();
        assertEquals(2, fuerzas.length);
        // All three components of the first force come back, the third being 3 in "NEU".
        assertEquals(3, fuerzas[0].getFuerzas().length);
        assertEquals(3f, fuerzas[0].getFuerzas()[2].getValor(), 0f);
        assertEquals("NEU", fuerzas[0].getFuerzas()[2].getCodigoUnidad());
        assertEquals(7f, fuerzas[1].getFuerzas()[0].getValor(), 0f);
        assertEquals("B47", fuerzas[1].getFuerzas()[0].getCodigoUnidad());
        // The moment's second component is 5 in "NU".
        assertEquals(5f, v.getMomentos()[0].getMomentos()[1].getValor(), 0f);
        assertEquals("NU", v.getMomentos()[0].getMomentos()[1].getCodigoUnidad());
        assertEquals("portico de carga", v.getTipoPortico());
        assertEquals(3f, v.getLongitudCargaForjado().getValor(), 0f);
        // In memory only: removing the first load leaves the partition load at index 0.
        v.removeCarga(cargas[0]);
        assertEquals(1, v.getCargas().length);
        assertEquals("carga de tabiques", v.getCargas()[0].getTipoCarga());

        CCElementoConstructivoLosa l = g.getElementoConstructivoLosa()[0];
        assertEquals(11f, l.getFuerzas()[0].getFuerzas()[0].getValor(), 0f);
        assertEquals(21f, l.getMomentos()[0].getMomentos()[0].getValor(), 0f);
        CCEsfuerzoIndividual e = l.getEsfuerzosIndividuales()[0];
        // The stress still refers to the beam by id after reopening.
        assertEquals(viga.getId(), e.getElementoConstructivo().getId());
        assertEquals(9f, e.getFuerzas()[0].getFuerzas()[0].getValor(), 0f);
        assertEquals(12f, g.getElementoConstructivoZapata()[0].getFuerzas()[0].getFuerzas()[0].getValor(), 0f);
        assertEquals(22f, g.getElementoConstructivoZapata()[0].getMomentos()[0].getMomentos()[0].getValor(), 0f);
        assertEquals(13f, g.getElementoConstructivoPilote()[0].getFuerzas()[0].getFuerzas()[0].getValor(), 0f);
        assertEquals(23f, g.getElementoConstructivoPilote()[0].getMomentos()[0].getMomentos()[0].getValor(), 0f);
        assertEquals(14f, g.getElementoConstructivoEncepado()[0].getFuerzas()[0].getFuerzas()[0].getValor(), 0f);
        assertEquals(24f, g.getElementoConstructivoEncepado()[0].getMomentos()[0].getMomentos()[0].getValor(), 0f);
        CCElementoConstructivoGrupoPilotaje gp = g.getElementoConstructivoGrupoPilotaje()[0];
        assertEquals(15f, gp.getFuerzas()[0].getFuerzas()[0].getValor(), 0f);
        assertEquals(25f, gp.getMomentos()[0].getMomentos()[0].getValor(), 0f);
        // The group's pile is the same pile by id.
        assertEquals(pilote.getId(), gp.getPilotes()[0].getId());
    }

    /**
     * Checks a stair and a ramp with flights, landings, a railing, a tread line and floor levels
     * that are set and then cleared.
     */
    @Test
    public void escalerasYRampasConTramosBarandillaYLineaDeHuella() throws Exception {
        CCFicheroFide f = new CCFicheroFide();
        CCElementoConstructivoTramoEscalera tramo = new CCElementoConstructivoTramoEscalera();
        // Flight type, ten risers and open; each is read back from the flight reached through the
        // stair.
        tramo.setTipoTramoEscalera("Recto");
        tramo.setNumeroTabicas(10);
        tramo.setAbierta(true);
        CCElementoConstructivoCerramientoHorizontal rellano = new CCElementoConstructivoCerramientoHorizontal();
        CCElementoConstructivoBarandilla barandilla = new CCElementoConstructivoBarandilla();
        // Railing fall height 2 and gap 0.1, both in "MTR", and type "Metalica".
        barandilla.setAlturaCaida(2f, "MTR");
        barandilla.setTipoBarandilla("Metalica");
        barandilla.setHuecoPaso(0.1f, "MTR");
        CCElementoConstructivoEscalera escalera = new CCElementoConstructivoEscalera();
        // Only the third argument, the coordinates 0.0, 1.0 and 0.5, is given; they are later
        // found in the XML as the ascending direction vector.
        escalera.setLineaHuella(null, null, new double[] {0.0, 1.0, 0.5});
        // The flight is joined with rellano as its landing; both are read back through
        // getTramosEscalera.
        escalera.addTramoEscalera(tramo, rellano);
        escalera.setBarandilla(barandilla);
        escalera.setTipoEscalera("RectaUnTramo");
        // The start level is set to rellano and kept.
        escalera.setNivelPartida(rellano);
        // clearing one floor level keeps the other
        CCElementoConstructivoCerramientoHorizontal arriba = new CCElementoConstructivoCerramientoHorizontal();
        // The arrival level is set and then cleared with null; it reads back null after the
        // reopen.
        escalera.setNivelLlegada(arriba);
        escalera.setNivelLlegada(null);
        CCElementoConstructivoTramoRampa tramoRampa = new CCElementoConstructivoTramoRampa();
        // Slope 6 and a free-text flight type.
        tramoRampa.setPendiente(6f);
        tramoRampa.setTipoTramoRampa("con meseta");
        CCElementoConstructivoRampa rampa = new CCElementoConstructivoRampa();
        rampa.addTramoRampa(tramoRampa, rellano);
        // A level difference of 1 in "MTR".
        rampa.setDesnivel(1f, "MTR");
        rampa.setTiporampa("rampa de garaje");
        rampa.setBarandilla(barandilla);
        // The reverse of the stair: the start level is cleared and the arrival level is kept.
        rampa.setNivelPartida(rellano);
        rampa.setNivelLlegada(arriba);
        rampa.setNivelPartida(null);
        // Every element the stair and ramp reference is added in its own right.
        f.addElementoConstructivoTramoEscalera(tramo);
        f.addElementoConstructivoCerramientoHorizontal(rellano);
        f.addElementoConstructivoCerramientoHorizontal(arriba);
        f.addElementoConstructivoBarandilla(barandilla);
        f.addElementoConstructivoEscalera(escalera);
        f.addElementoConstructivoTramoRampa(tramoRampa);
        f.addElementoConstructivoRampa(rampa);

        CCFicheroFide g = reabrir(f);
        CCElementoConstructivoEscalera e = g.getElementoConstructivoEscalera()[0];
        assertNotNull(e.getLineaHuella());
        // CCLineaHuella offers no getters: the line read back is seen in the file written again
        String texto = xml(g).replaceAll("\\s", "");
        assertTrue(texto.contains("<LineaHuella><DireccionAscendente><VectorDireccion>"
                + "<Coordenada>0.0</Coordenada><Coordenada>1.0</Coordenada><Coordenada>0.5</Coordenada>"));
        // One flight component, whose landing and flight are compared by id with the originals.
        CCComponenteEscalera[] componentes = e.getTramosEscalera();
        assertEquals(1, componentes.length);
        assertEquals(rellano.getId(), componentes[0].getRellano().getId());
        CCElementoConstructivoTramoEscalera t = componentes[0].getTramoEscalera();
        assertEquals(tramo.getId(), t.getId());
        assertEquals("Recto", t.getTipoTramoEscalera());
        assertEquals(10, t.getNumeroTabicas());
        assertTrue(t.getAbierta());
        assertEquals(barandilla.getId(), e.getBarandilla().getId());
        assertEquals("RectaUnTramo", e.getTipoEscalera());
        assertEquals(rellano.getId(), e.getNivelPartida().getId());
        // The cleared arrival level reads null.
        assertNull(e.getNivelLlegada());
        CCElementoConstructivoRampa r = g.getElementoConstructivoRampa()[0];
        // The ramp's start level, cleared, reads null, while its arrival level keeps arriba's id.
        assertNull(r.getNivelPartida());
        assertEquals(arriba.getId(), r.getNivelLlegada().getId());
        CCElementoConstructivoTramoRampa tr = r.getTramosRampa()[0].getTramoRampa();
        assertEquals(tramoRampa.getId(), tr.getId());
        assertEquals(6f, tr.getPendiente(), 0f);
        assertEquals("con meseta", tr.getTipoTramoRampa());
        assertEquals(1f, r.getDesnivel().getValor(), 0f);
        assertEquals("MTR", r.getDesnivel().getCodigoUnidad());
        assertEquals("rampa de garaje", r.getTiporampa());
        assertEquals(barandilla.getId(), r.getBarandilla().getId());
        // The railing shared by the stair and the ramp keeps its height, type and gap when read
        // through the ramp.
        CCElementoConstructivoBarandilla b = r.getBarandilla();
        assertEquals(2f, b.getAlturaCaida().getValor(), 0f);
        assertEquals("Metalica", b.getTipoBarandilla());
        assertEquals(0.1f, b.getHuecoPaso().getValor(), 0f);
    }

    // ---------------------------------------------------------------------------------------
    // Job 7

    @Test
    public void materialesSimpleEnCapasYLista() throws Exception {
        // Checks the three ways a material is composed, simple, layered and a list, then removes
        // the layered material and its type.
        CCFicheroFide f = new CCFicheroFide();
        CCMaterialSimple tipoAcero = new CCMaterialSimple();
        // The type's identifier "EN 10025" is expected back as "tipo_EN 10025", with the same type
        // "Otro".
        tipoAcero.addIdentificador("EN 10025", "Otro");
        CCMaterial acero = new CCMaterial("acero", "es-ES", tipoAcero);
        // The material's own identifier is read back unchanged, as "S275".
        acero.addIdentificador("S275", "Otro");
        CCCapa capa1 = new CCCapa();
        capa1.addNombre("soporte");
        capa1.setMaterial(acero);
        CCCapa capa2 = new CCCapa();
        capa2.addNombre("acabado");
        // The second layer has no material, only a name and a group.
        capa2.setGrupo("RevestimientoExterior");
        CCMaterial panel = new CCMaterial("panel", new CCMaterialCapas("panel", "es-ES", new CCCapa[] {capa1, capa2}));
        // The list material refers to acero and panel, in that order.
        CCMaterial mezcla = new CCMaterial("mezcla", new CCMaterialLista("mezcla", new CCMaterial[] {acero, panel}));
        f.addMaterial(acero);
        f.addMaterial(panel);
        f.addMaterial(mezcla);

        // g is read from the file; the original materials are used only for their ids.
        CCFicheroFide g = reabrir(f);
        CCMaterial[] materiales = g.getMateriales();
        assertEquals(3, materiales.length);
        assertEquals(acero.getId(), materiales[0].getId());
        assertEquals("acero", materiales[0].getNombre()[0].getNombre());
        assertEquals("S275", materiales[0].getIdentificador()[0].getValor());
        // getTipoComposicion names the composition: "Simple", "Capas" or "Lista" for the three
        // materials in turn.
        assertEquals("Simple", materiales[0].getTipoComposicion());
        CCIdentificador idTipo = materiales[0].getMaterialSimple().getIdentificador()[0];
        assertEquals("tipo_EN 10025", idTipo.getValor());
        assertEquals("Otro", idTipo.getTipo());
        assertEquals("Capas", materiales[1].getTipoComposicion());
        CCCapa[] capas = materiales[1].getMaterialCapas().getCapas();
        assertEquals(2, capas.length);
        assertEquals("soporte", capas[0].getNombre()[0].getNombre());
        // The layer's material is resolved to acero by id.
        assertEquals(acero.getId(), capas[0].getMaterial().getId());
        assertEquals("RevestimientoExterior", capas[1].getGrupo());
        assertEquals("Lista", materiales[2].getTipoComposicion());
        CCMaterial[] lista = materiales[2].getMaterialLista().getListaMateriales();
        assertEquals(acero.getId(), lista[0].getId());
        assertEquals(panel.getId(), lista[1].getId());

        // Removing the material does not remove its layered type, so that type is removed in a
        // second call; the object from materiales[1] is still in hand for that.
        g.removeMaterial(materiales[1]);
        g.removeTipoMaterialCapas(materiales[1].getMaterialCapas());
        // After reopening, acero and mezcla remain in order, and mezcla still has its list type
        // and no layered one.
        CCMaterial[] quedan = reabrir(g).getMateriales();
        assertEquals(2, quedan.length);
        assertEquals(acero.getId(), quedan[0].getId());
        assertEquals(mezcla.getId(), quedan[1].getId());
        assertNull(quedan[1].getMaterialCapas());
        assertNotNull(quedan[1].getMaterialLista());
    }

    @Test
    public void tiposDeMaterialSueltosYQuitarLoQueNoEsta() throws Exception {
        // Checks material types added without a material, removal on an empty collection and
        // removal of a material not in the document.
        CCFicheroFide f = new CCFicheroFide();
        // Removal with no materials present is expected to throw and leave getMateriales null.
        try {
            f.removeMaterial(new CCMaterial());
            fail("there are no materials yet");
        } catch (Exception esperada) {
            assertNull(f.getMateriales());
        }
        // Simple types made with only a name and added loose, with no material of their own.
        CCMaterialSimple yeso = new CCMaterialSimple("yeso"), cal = new CCMaterialSimple("cal");
        CCMaterialCapas tabique = new CCMaterialCapas("tabique", "es-ES", new CCCapa[] {new CCCapa()});
        CCMaterialLista juego = new CCMaterialLista();
        f.addMaterialSimple(yeso);
        f.addMaterialSimple(cal);
        f.addMaterialCapas(tabique);
        f.addMaterialLista(juego);
        // Adding this material also adds its simple type: with yeso and cal that gives the three
        // simple types counted below.
        CCMaterial hormigon = new CCMaterial("hormigon", "es-ES", new CCMaterialSimple());
        f.addMaterial(hormigon);

        CCFicheroFide g = reabrir(f);
        CCMaterialSimple[] simples = g.getMaterialSimple();
        assertEquals(3, simples.length);
        assertEquals(yeso.getId(), simples[0].getId());
        assertEquals(cal.getId(), simples[1].getId());
        // The loose layered and list types come back by id.
        assertEquals(tabique.getId(), g.getMaterialCapas()[0].getId());
        assertEquals(juego.getId(), g.getMaterialLista()[0].getId());
        // only the material itself goes; its type stays until removed on its own
        g.removeMaterial(new CCMaterial());
        // Removing a material not in the document throws nothing, unlike the empty case above, and
        // hormigon stays.
        assertEquals(1, g.getMateriales().length);
        // Removing yeso leaves cal and hormigon's type, two in all.
        g.removeMaterialSimple(simples[0]);
        // The list type was the only one, so after reopening its getter returns null.
        g.removeTipoMaterialLista(g.getMaterialLista()[0]);
        CCFicheroFide h = reabrir(g);
        assertEquals(2, h.getMaterialSimple().length);
        assertEquals(cal.getId(), h.getMaterialSimple()[0].getId());
        assertNull(h.getMaterialLista());
        // The layered type and the material are untouched by the other removals.
        assertEquals(tabique.getId(), h.getMaterialCapas()[0].getId());
        assertEquals(hormigon.getId(), h.getMateriales()[0].getId());
    }

    // ---------------------------------------------------------------------------------------
    // Job 10

    @Test
    public void zonasDeClimatizacion() throws Exception {
        // Checks climate zones with a name, description, type and rooms, and removal of one zone.
        CCFicheroFide f = new CCFicheroFide();
        // The room is placed in the building descriptor so the zone's reference to it is part of
        // the written document.
        CCRecinto aula = new CCRecinto();
        CCEdificio edificio = new CCEdificio();
        edificio.addRecinto(aula);
        CCSitio sitio = new CCSitio();
        sitio.addEdificio(edificio);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        f.setDescriptorEdificacion(descriptor);
        CCZonaClimatizacion norte = new CCZonaClimatizacion();
        norte.setNombre("zona norte");
        norte.setDescripcion("aulas");
        // "Acondicionada" as the type here, and free text "zona mixta" for the second zone.
        norte.setTipoZonaClimatizacion("Acondicionada");
        norte.addRecinto(aula);
        // The second zone has no description and no rooms.
        CCZonaClimatizacion sur = new CCZonaClimatizacion();
        sur.setNombre("zona sur");
        sur.setTipoZonaClimatizacion("zona mixta");
        f.addZonaClimatizacion(norte);
        f.addZonaClimatizacion(sur);

        CCFicheroFide g = reabrir(f);
        CCZonaClimatizacion[] zonas = g.getZonasClimatizacion();
        assertEquals(2, zonas.length);
        // Zones keep their order, with norte first.
        assertEquals(norte.getId(), zonas[0].getId());
        assertEquals("zona norte", zonas[0].getNombre());
        assertEquals("aulas", zonas[0].getDescripcion());
        assertEquals("Acondicionada", zonas[0].getTipoZonaClimatizacion());
        // The zone's first room is matched to aula by id.
        assertEquals(aula.getID(), zonas[0].getRecintos()[0].getID());
        assertEquals("zona sur", zonas[1].getNombre());
        assertEquals("zona mixta", zonas[1].getTipoZonaClimatizacion());
        // Removing norte leaves only sur after the next reopen.
        g.removeZonaClimatizacion(zonas[0]);
        CCZonaClimatizacion[] quedan = reabrir(g).getZonasClimatizacion();
        assertEquals(1, quedan.length);
        assertEquals(sur.getId(), quedan[0].getId());
    }

    // ---------------------------------------------------------------------------------------
    // Job 11

    @Test
    public void puentesTermicosYSusTipos() throws Exception {
        // Checks thermal bridge types and bridges, their links to types and elements, added
        // identifiers, and removal of one bridge and one type.
        CCFicheroFide f = new CCFicheroFide();
        // Identifier "PT-1", type "ForjadoFachada" and description "frente de forjado", as the
        // checks below read them; the last argument is null.
        CCPuenteTermicoTipo frente = new CCPuenteTermicoTipo("PT-1", "ForjadoFachada", "frente de forjado", null);
        // A type given as free text, with no description.
        CCPuenteTermicoTipo raro = new CCPuenteTermicoTipo("PT-2", "encuentro especial", null, null);
        f.addTipoPuenteTermico(frente);
        f.addTipoPuenteTermico(raro);
        // The wall and floor are added before the bridge refers to them.
        CCElementoConstructivoCerramientoVertical muro = new CCElementoConstructivoCerramientoVertical();
        CCElementoConstructivoCerramientoHorizontal forjado = new CCElementoConstructivoCerramientoHorizontal();
        f.addElementoConstructivoCerramientoVertical(muro);
        f.addElementoConstructivoCerramientoHorizontal(forjado);
        // Bridge p1 has an identifier, a description, the type frente and the two elements in
        // order.
        CCPuenteTermico p1 = new CCPuenteTermico("p1", "planta 1", frente, new CCIElementoConstructivo[] {muro, forjado});
        CCPuenteTermico p2 = new CCPuenteTermico("p2", null, raro, null);
        // Identifiers added after construction; each is expected back at index 1, behind the
        // identifier from the constructor, with its own type.
        raro.addIdentificador(new CCIdentificador("PT-2F", "CodigoFabricante"));
        p2.addIdentificador(new CCIdentificador("p2F", "CodigoEAN"));
        f.addPuenteTermico(p1);
        f.addPuenteTermico(p2);

        CCFicheroFide g = reabrir(f);
        // Types come back in order, with their identifier, type and description.
        CCPuenteTermicoTipo[] tipos = g.getTiposPuentesTermicos();
        assertEquals(2, tipos.length);
        assertEquals("PT-1", tipos[0].getIdentificador()[0].getValor());
        assertEquals("ForjadoFachada", tipos[0].getTipoPuenteTermico());
        assertEquals("frente de forjado", tipos[0].getDescripcion()[0].getNombre());
        assertEquals("encuentro especial", tipos[1].getTipoPuenteTermico());
        CCPuenteTermico[] puentes = g.getPuentesTermicos();
        assertEquals(2, puentes.length);
        assertEquals("p1", puentes[0].getIdentificador()[0].getValor());
        assertEquals("planta 1", puentes[0].getDescripcion()[0].getNombre());
        // The bridge's type is matched to frente by id.
        assertEquals(frente.getID(), puentes[0].getPuenteTermicoTipo().getID());
        CCIElementoConstructivo[] elementos = puentes[0].getElementosConstructivos();
        // Both linked elements come back, the wall first and then the floor, matched by id.
        assertEquals(2, elementos.length);
        assertEquals(muro.getId(), elementos[0].getId());
        assertEquals(forjado.getId(), elementos[1].getId());
        assertEquals(raro.getID(), puentes[1].getPuenteTermicoTipo().getID());

        // p1 and frente go; p2 and raro remain, and the wall the bridge referred to stays in the
        // document.
        g.removePuenteTermico(puentes[0]);
        g.removeTipoPuenteTermico(tipos[0]);
        CCFicheroFide h = reabrir(g);
        assertEquals(1, h.getPuentesTermicos().length);
        assertEquals(p2.getID(), h.getPuentesTermicos()[0].getID());
        assertEquals(1, h.getTiposPuentesTermicos().length);
        assertEquals(raro.getID(), h.getTiposPuentesTermicos()[0].getID());
        // The identifiers added late survive the second reopen with their own types.
        assertEquals("CodigoFabricante", h.getTiposPuentesTermicos()[0].getIdentificador()[1].getTipo());
        assertEquals("CodigoEAN", h.getPuentesTermicos()[0].getIdentificador()[1].getTipo());
        assertEquals(1, h.getElementoConstructivoCerramientoVertical().length);
    }

    @Test
    public void zonasYPuentesCompartenColeccionYQuitarLoQueNoEsta() throws Exception {
        // Checks that climate zones and thermal bridges are kept together in the document while
        // types are apart, and that removals on empty or absent items behave as the checks show.
        CCFicheroFide f = new CCFicheroFide();
        // Removing a zone when there are none is expected to throw and leave the getter null.
        try {
            f.removeZonaClimatizacion(new CCZonaClimatizacion());
            fail("there are no climate zones yet");
        } catch (Exception esperada) {
            assertNull(f.getZonasClimatizacion());
        }
        // The same holds for bridge types.
        try {
            f.removeTipoPuenteTermico(new CCPuenteTermicoTipo());
            fail("there are no thermal bridge types yet");
        } catch (Exception esperada) {
            assertNull(f.getTiposPuentesTermicos());
        }
        // One zone, one bridge and one bridge type, each built with few values.
        CCZonaClimatizacion zona = new CCZonaClimatizacion();
        zona.setNombre("unica");
        CCPuenteTermico puente = new CCPuenteTermico("unico", null, null, null);
        CCPuenteTermicoTipo tipo = new CCPuenteTermicoTipo("T", "Nodefinido", null, null);
        f.addZonaClimatizacion(zona);
        f.addPuenteTermico(puente);
        f.addTipoPuenteTermico(tipo);

        // From here on the removals act on the reopened document.
        CCFicheroFide g = reabrir(f);
        // ids that are not in the document: nothing goes
        g.removeZonaClimatizacion(new CCZonaClimatizacion());
        g.removePuenteTermico(new CCPuenteTermico());
        g.removeTipoPuenteTermico(new CCPuenteTermicoTipo());
        // Removing items never added throws nothing and leaves one of each.
        assertEquals(1, g.getZonasClimatizacion().length);
        assertEquals(1, g.getPuentesTermicos().length);
        assertEquals(1, g.getTiposPuentesTermicos().length);
        // the zone goes, the bridge in the same collection stays
        g.removeZonaClimatizacion(g.getZonasClimatizacion()[0]);
        // Zones read back as an empty array, not null, since the bridge keeps the shared
        // collection in place.
        CCFicheroFide h = reabrir(g);
        assertEquals(0, h.getZonasClimatizacion().length);
        assertEquals(puente.getID(), h.getPuentesTermicos()[0].getID());
        // With the last bridge gone, both the bridges and the zones read null.
        h.removePuenteTermico(h.getPuentesTermicos()[0]);
        assertNull(h.getPuentesTermicos());
        assertNull(h.getZonasClimatizacion());
        // The bridge type is untouched, so types are held apart from zones and bridges.
        assertEquals("Nodefinido", h.getTiposPuentesTermicos()[0].getTipoPuenteTermico());
    }

    /** A need for control set to false reads back false (Pilar, Puerta, Zapata, GrupoPilotaje). */
    @Test
    public void necesidadControlFalsaSeLeeFalsa() throws Exception {
        // Four kinds, each with a need for control set to false, read back false after the reopen.
        CCFicheroFide f = new CCFicheroFide();
        String[] kinds = {"Pilar", "Puerta", "Zapata", "GrupoPilotaje"};
        for (String n : kinds) {
            CCIElementoConstructivo e = clases().get(n).crea.crear();
            // Set before the element is added; the element carries no other data.
            e.setNecesidadControl(false);
            clases().get(n).add.en(f, e);
        }
        CCFicheroFide g = reabrir(f);
        for (String n : kinds) {
            Clase k = clases().get(n);
            assertFalse(n, elemento(k.get.de(g), 0).getNecesidadControl());
        }
    }

    /** A curtain wall and a beam join a type already in the document by its name. */
    @Test
    public void muroCortinaYVigaConUnTipoYaExistente() throws Exception {
        // A curtain wall and a beam each join a type created by an earlier element of their kind,
        // found by name.
        CCFicheroFide f = new CCFicheroFide();
        CCElementoConstructivoMuroCortina muro = new CCElementoConstructivoMuroCortina();
        muro.addNombre("muro tipo");
        f.addElementoConstructivoMuroCortina(muro);
        CCElementoConstructivoMuroCortina otroMuro = new CCElementoConstructivoMuroCortina();
        // Called after muro is added, so the name "muro tipo" exists at this point.
        otroMuro.setElementoConstructivoExists("muro tipo");
        f.addElementoConstructivoMuroCortina(otroMuro);
        CCElementoConstructivoViga viga = new CCElementoConstructivoViga();
        viga.addNombre("viga tipo");
        f.addElementoConstructivoViga(viga);
        CCElementoConstructivoViga otraViga = new CCElementoConstructivoViga();
        otraViga.setElementoConstructivoExists("viga tipo");
        f.addElementoConstructivoViga(otraViga);

        CCFicheroFide g = reabrir(f);
        // Index 1 holds the element that joined the type; it reads back the first element's type
        // name.
        assertEquals("muro tipo", g.getElementoConstructivoMuroCortina()[1].getNombreTipo()[0].getNombre());
        assertEquals("viga tipo", g.getElementoConstructivoViga()[1].getNombreTipo()[0].getNombre());
    }

    /** setNombre on a curtain wall replaces its type's names as well. */
    @Test
    public void muroCortinaSetNombreCambiaLosNombresDelTipo() throws Exception {
        // Checks that setNombre replaces names added before: after "nombre viejo" and then
        // setNombre with one new name, the type is expected to hold exactly that one.
        CCFicheroFide f = new CCFicheroFide();
        CCElementoConstructivoMuroCortina muro = new CCElementoConstructivoMuroCortina();
        muro.addNombre("nombre viejo");
        CCCadenaMulti nuevo = new CCCadenaMulti();
        nuevo.setCCCadenaMulti("nombre nuevo", "es-ES");
        // The array replaces the names wholesale; the single entry carries its own language.
        muro.setNombre(new CCCadenaMulti[] {nuevo});
        f.addElementoConstructivoMuroCortina(muro);

        CCCadenaMulti[] tipo = reabrir(f).getElementoConstructivoMuroCortina()[0].getNombreTipo();
        assertEquals(1, tipo.length);
        assertEquals("nombre nuevo", tipo[0].getNombre());
    }

    /**
     * Every identifier added to a door or a window reaches its type too (Puerta, Ventana), and one
     * given as a CCIdentificador keeps its own type (every kind).
     */
    @Test
    public void identificadoresAnyadidosLleganAlTipo() throws Exception {
        // Gives every kind three identifiers, two as strings and one as a CCIdentificador with
        // type "CodigoFabricante", then checks the elements and, for door and window, their types
        // in the XML.
        CCFicheroFide f = new CCFicheroFide();
        String[] kinds = {"Puerta", "Ventana"};
        for (String n : clases().keySet()) {
            CCIElementoConstructivo e = clases().get(n).crea.crear();
            // Two string identifiers are expected to get the type "Otro", as the XML search below
            // shows.
            e.addIdentificador(n + "-1");
            e.addIdentificador(n + "-2");
            e.addIdentificador(new CCIdentificador("X-1", "CodigoFabricante"));
            clases().get(n).add.en(f, e);
        }
        CCFicheroFide g = reabrir(f);
        for (String n : clases().keySet()) {
            // Index 2 is the third identifier, the one given as an object, which keeps
            // "CodigoFabricante".
            assertEquals(n, "CodigoFabricante", elemento(clases().get(n).get.de(g), 0).getIdentificador()[2].getTipo());
        }
        // the type's identifiers have no public getter: they are seen in the file written again
        String texto = xml(g).replaceAll(">\\s+<", "><");
        for (String n : kinds) {
            // The trailing space after the tag name makes the search match only an opening tag of
            // exactly this name with attributes; if none is found, indexOf returns -1 and
            // substring throws, failing the test.
            String tipo = texto.substring(texto.indexOf("<ElementoConstructivoTipo" + n + " "));
            // The search runs from that tag to the end of the text, looking for the three values
            // in order, the last with its own type.
            assertTrue(n, tipo.contains("<Valor tipo=\"Otro\">" + n + "-1</Valor><Valor tipo=\"Otro\">" + n + "-2</Valor>"
                    + "<Valor tipo=\"CodigoFabricante\">X-1</Valor>"));
        }
    }

    /** One of a pair left unset reads null (Puerta.getColocador, CCPersiana on a blind without them). */
    @Test
    public void unoDeUnParSinPonerSeLeeNull() throws Exception {
        // A door with a method but no fitter, and a blind with only its slat type, checked for
        // null on the values left unset.
        CCFicheroFide f = new CCFicheroFide();
        CCElementoConstructivoPuerta puerta = new CCElementoConstructivoPuerta();
        puerta.setMetodo("atornillada");
        CCPersiana persiana = new CCPersiana();
        persiana.setTipoLama("Horizontal");
        puerta.setPersiana(persiana);
        f.addElementoConstructivoPuerta(puerta);

        CCElementoConstructivoPuerta p = reabrir(f).getElementoConstructivoPuerta()[0];
        assertEquals("atornillada", p.getMetodo());
        // The fitter, never set, reads null while the method set beside it reads back.
        assertNull(p.getColocador());
        // The blind's distance and summer correction were never set, and both read null.
        assertNull(p.getPersiana().getDistanciaSeparacion());
        assertNull(p.getPersiana().getCoefCorreccionFactorSolarVerano());
    }

    /** Both CCVarianteCV constructors keep the situation they are given. */
    @Test
    public void varianteCVGuardaSuSituacion() throws Exception {
        // The two CCVarianteCV constructors, one taking a solution code and one a material, are
        // both checked to keep their situation.
        CCFicheroFide f = new CCFicheroFide();
        CCElementoConstructivoCerramientoVertical muro = new CCElementoConstructivoCerramientoVertical();
        muro.addVarianteCV(new CCVarianteCV("v1", "Medianera", 2, null, "CV-02"));
        muro.addVarianteCV(new CCVarianteCV("v2", "Exterior", 3, null, new CCMaterial("ladrillo", "es-ES", new CCMaterialSimple())));
        f.addElementoConstructivoCerramientoVertical(muro);

        CCVarianteCV[] variantes = reabrir(f).getElementoConstructivoCerramientoVertical()[0].getVarianteCV();
        // The variants come back in order, each with the situation given to its constructor.
        assertEquals("Medianera", variantes[0].getSituacion());
        assertEquals("Exterior", variantes[1].getSituacion());
    }

    /** A load's points and a moment's three components, set a second time, read back the second values. */
    @Test
    public void cargaYMomentoSeReemplazan() throws Exception {
        // Replaces a load's two points and a moment's components after construction, then reads
        // back only the second values.
        CCFicheroFide f = new CCFicheroFide();
        // Start (1, 2, 3) and end (4, 5, 6) are replaced just below by (7, 8, 9) and (10, 11, 12).
        CCCarga carga = new CCCarga("Puntual", new CCPunto(1, 2, 3), new CCPunto(4, 5, 6), 5f, "NEU");
        carga.setInicioLocalizacionCarga(new CCPunto(7, 8, 9));
        carga.setFinLocalizacionCarga(new CCPunto(10, 11, 12));
        // Components 1, 2 and 3 are replaced by 4, 5 and 6.
        CCMomento momento = new CCMomento(new float[] {1, 2, 3}, new String[] {"NU", "NU", "NU"});
        momento.setMomentos(new CCTipoValorFloat[] {new CCTipoValorFloat(4f, "NU"),
                new CCTipoValorFloat(5f, "NU"), new CCTipoValorFloat(6f, "NU")});
        CCElementoConstructivoViga viga = new CCElementoConstructivoViga();
        viga.addCarga(carga);
        viga.addMomento(momento);
        f.addElementoConstructivoViga(viga);

        CCElementoConstructivoViga v = reabrir(f).getElementoConstructivoViga()[0];
        CCCarga c = v.getCargas()[0];
        // x and z of each point are checked: 7 and 9 at the start, 10 and 12 at the end.
        assertEquals(7f, c.getInicioLocalizacionCarga().getX(), 0f);
        assertEquals(9f, c.getInicioLocalizacionCarga().getZ(), 0f);
        assertEquals(10f, c.getFinLocalizacionCarga().getX(), 0f);
        assertEquals(12f, c.getFinLocalizacionCarga().getZ(), 0f);
        CCTipoValorFloat[] m = v.getMomentos()[0].getMomentos();
        // Three components after the replacement, the first 4 and the last 6.
        assertEquals(3, m.length);
        assertEquals(4f, m[0].getValor(), 0f);
        assertEquals(6f, m[2].getValor(), 0f);
    }

    /** A wall's burial depth and an opening's overhang distances keep their units. */
    @Test
    public void profundidadYSalientesConservanLaUnidad() throws Exception {
        // Checks that a wall's burial depth and an overhang's two distances come back with the
        // units given and no conversion.
        CCFicheroFide f = new CCFicheroFide();
        CCElementoConstructivoCerramientoVertical muro = new CCElementoConstructivoCerramientoVertical();
        // 150 in "CMT" is expected back as 150 in "CMT", not converted to another unit.
        muro.setProfundiadEnterramiento(150f, "CMT");
        CCElementoConstructivoHueco hueco = new CCElementoConstructivoHueco();
        CCSaliente saliente = new CCSaliente();
        // The two distances use different units, "CMT" and "MTR", so each is checked for its own.
        saliente.setDistanciaA(20f, "CMT");
        saliente.setDistanciaB(0.5f, "MTR");
        hueco.addSaliente(saliente);
        f.addElementoConstructivoCerramientoVertical(muro);
        f.addElementoConstructivoHueco(hueco);

        CCFicheroFide g = reabrir(f);
        CCTipo profundidad = g.getElementoConstructivoCerramientoVertical()[0].getProfundidadEnterramiento();
        // getValor returns text, parsed before comparing.
        assertEquals(150, Double.parseDouble(profundidad.getValor()), 0);
        assertEquals("CMT", profundidad.getUnidad());
        CCSaliente s = g.getElementoConstructivoHueco()[0].getSaliente()[0];
        assertEquals(20, Double.parseDouble(s.getDistanciaA().getValor()), 0);
        assertEquals("CMT", s.getDistanciaA().getUnidad());
        assertEquals("MTR", s.getDistanciaB().getUnidad());
    }

    /** A pile and a pile group return the terrain whose id they keep, not the first site's. */
    @Test
    public void piloteYGrupoDevuelvenSuTerreno() throws Exception {
        // Checks that a pile and a pile group read back the terrain they reference by id, with two
        // sites whose terrains differ.
        CCFicheroFide f = new CCFicheroFide();
        // Two sites, each with its own terrain; roca belongs to the second.
        CCSitio norte = new CCSitio(), sur = new CCSitio();
        CCTerreno arcilla = new CCTerreno(), roca = new CCTerreno();
        norte.setTerreno(arcilla);
        sur.setTerreno(roca);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(norte);
        descriptor.addSitio(sur);
        f.setDescriptorEdificacion(descriptor);
        CCElementoConstructivoPilote pilote = new CCElementoConstructivoPilote();
        // Both the pile and the group reference roca; arcilla, on the first site, would be the
        // wrong answer.
        pilote.setCapaTerreno(roca);
        CCElementoConstructivoGrupoPilotaje grupo = new CCElementoConstructivoGrupoPilotaje();
        grupo.setCapaTerreno(roca);
        f.addElementoConstructivoPilote(pilote);
        f.addElementoConstructivoGrupoPilotaje(grupo);

        CCFicheroFide g = reabrir(f);
        // Both are expected to return roca by id.
        assertEquals(roca.getId(), g.getElementoConstructivoPilote()[0].getTerreno().getId());
        assertEquals(roca.getId(), g.getElementoConstructivoGrupoPilotaje()[0].getTerreno().getId());
    }

    /** Removing an element keeps the type that another element of its kind still uses. */
    @Test
    public void quitarUnElementoConservaElTipoCompartido() throws Exception {
        // Checks that removing the element that created a type keeps the type when a second
        // element joined it by name, for windows and pillars.
        CCFicheroFide f = new CCFicheroFide();
        CCElementoConstructivoVentana v1 = new CCElementoConstructivoVentana();
        v1.addNombre("ventana tipo");
        f.addElementoConstructivoVentana(v1);
        CCElementoConstructivoVentana v2 = new CCElementoConstructivoVentana();
        // Window and pillar have their own methods for joining an existing type by name.
        v2.setVentanaExistente("ventana tipo");
        f.addElementoConstructivoVentana(v2);
        CCElementoConstructivoPilar p1 = new CCElementoConstructivoPilar();
        p1.addNombre("pilar tipo");
        f.addElementoConstructivoPilar(p1);
        CCElementoConstructivoPilar p2 = new CCElementoConstructivoPilar();
        p2.setPilarExistente("pilar tipo");
        f.addElementoConstructivoPilar(p2);

        CCFicheroFide g = reabrir(f);
        // Removes the first window and pillar, the ones whose names made the shared types.
        g.removeElementoConstructivoVentana(g.getElementoConstructivoVentana()[0]);
        g.removeElementoConstructivoPilar(g.getElementoConstructivoPilar()[0]);
        CCFicheroFide h = reabrir(g);
        CCElementoConstructivoVentana ventana = h.getElementoConstructivoVentana()[0];
        // The remaining element is the one that joined, and it still reads the shared type's name.
        assertEquals(v2.getId(), ventana.getId());
        assertEquals("ventana tipo", ventana.getNombreTipo()[0].getNombre());
        CCElementoConstructivoPilar pilar = h.getElementoConstructivoPilar()[0];
        assertEquals(p2.getId(), pilar.getId());
        assertEquals("pilar tipo", pilar.getNombreTipo()[0].getNombre());
    }

    /** A material links to the type of an existing material by name; a bare layer reads null. */
    @Test
    public void materialConTipoExistenteYCapaSinMaterial() throws Exception {
        // Checks that a material can join the type of an earlier material by name, and that a
        // layer with no material reads null.
        CCFicheroFide f = new CCFicheroFide();
        CCMaterial acero = new CCMaterial("acero", "es-ES", new CCMaterialSimple());
        f.addMaterial(acero);
        CCMaterial otro = new CCMaterial("acero S355", "es-ES", new CCMaterialSimple());
        // otro was built with a simple type of its own, but after this call the file shows it
        // sharing acero's type, as the id check below confirms.
        otro.setMaterialExists("acero");
        f.addMaterial(otro);
        CCCapa capa = new CCCapa();
        capa.addNombre("sin material");
        // The layer has only a name, with no material and no property set.
        f.addMaterial(new CCMaterial("panel", new CCMaterialCapas("panel", "es-ES", new CCCapa[] {capa})));

        CCMaterial[] materiales = reabrir(f).getMateriales();
        assertEquals(otro.getId(), materiales[1].getId());
        // Both materials read back the same simple type id.
        assertEquals(materiales[0].getMaterialSimple().getId(), materiales[1].getMaterialSimple().getId());
        CCCapa leida = materiales[2].getMaterialCapas().getCapas()[0];
        // The bare layer's material and property set both read null.
        assertNull(leida.getMaterial());
        assertNull(leida.getListaConjuntoPropiedades());
    }

    /** A listed value set after free text reads back as the listed value (beam frame, load type). */
    @Test
    public void valorDeLaListaTrasTextoLibre() throws Exception {
        // Checks that a value from the list set after free text replaces it, for a beam's frame
        // type and a load's type.
        CCFicheroFide f = new CCFicheroFide();
        CCElementoConstructivoViga viga = new CCElementoConstructivoViga();
        // Free text first, then the listed value "Externo"; only the second is expected back.
        viga.setTipoPortico("portico de carga");
        viga.setTipoPortico("Externo");
        // The load starts typed as free text and is then set to "Puntual".
        CCCarga carga = new CCCarga("carga de nieve", new CCPunto(0, 0, 0), null, 1f, "NEU");
        carga.setTipoCarga("Puntual");
        viga.addCarga(carga);
        f.addElementoConstructivoViga(viga);

        CCElementoConstructivoViga v = reabrir(f).getElementoConstructivoViga()[0];
        assertEquals("Externo", v.getTipoPortico());
        assertEquals("Puntual", v.getCargas()[0].getTipoCarga());
    }

    /**
     * Names given to a door through setNombre, and descriptions given as CCCadenaMulti to a door,
     * pile, ramp, stair flight, ramp flight, window, beam or footing, keep their language in the
     * reopened file.
     */
    @Test
    public void puertaSetNombreGuardaElIdiomaDeCadaNombre() throws Exception {
        // Checks that a door's names set through setNombre, and descriptions given as
        // CCCadenaMulti to eight kinds, keep their English language after reopening.
        CCFicheroFide f = new CCFicheroFide();
        CCElementoConstructivoPuerta puerta = new CCElementoConstructivoPuerta();
        CCCadenaMulti ingles = new CCCadenaMulti();
        ingles.setCCCadenaMulti("front door", "en-GB");
        // The door's only name is English; it is expected back as the single name with "en-GB".
        puerta.setNombre(new CCCadenaMulti[] {ingles});
        String[] kinds = {"Puerta", "Pilote", "Rampa", "TramoEscalera", "TramoRampa", "Ventana", "Viga", "Zapata"};
        for (String n : kinds) {
            // The door built above is reused for its own kind, so it carries both the English name
            // and a description.
            CCIElementoConstructivo e = n.equals("Puerta") ? puerta : clases().get(n).crea.crear();
            CCCadenaMulti descripcion = new CCCadenaMulti();
            descripcion.setCCCadenaMulti("description " + n, "en-GB");
            e.addDescripcion(descripcion);
            // Every kind in the list has a row in clases(), so add and get are found for each one.
            clases().get(n).add.en(f, e);
        }

        CCFicheroFide g = reabrir(f);
        CCCadenaMulti[] nombres = g.getElementoConstructivoPuerta()[0].getNombre();
        assertEquals(1, nombres.length);
        assertEquals("front door", nombres[0].getNombre());
        assertEquals("en-GB", nombres[0].getIdioma());
        for (String n : kinds) {
            // Each kind's first element is read, and its first description must keep "en-GB".
            CCCadenaMulti[] descripciones = elemento(clases().get(n).get.de(g), 0).getDescripcion();
            assertEquals("description " + n, descripciones[0].getNombre());
            assertEquals(n, "en-GB", descripciones[0].getIdioma());
        }
    }

    /**
     * A stair flight, and every other kind with a type of its own, keeps its own type and link
     * when setElementoConstructivoExists names no type in the file.
     */
    @Test
    public void tramoEscaleraConservaSuTipoSiElNombreNoExiste() throws Exception {
        // Checks that an unknown type name passed to setElementoConstructivoExists is refused
        // without losing the element's own type, for the stair flight and every other kind that
        // has a type reader.
        CCFicheroFide f = new CCFicheroFide();
        // The flight gets its own name, and so its own type, before the refused call.
        CCElementoConstructivoTramoEscalera tramo = new CCElementoConstructivoTramoEscalera();
        tramo.addNombre("tramo principal");
        try {
            tramo.setElementoConstructivoExists("no hay");
            fail("a type name that is not there is refused");
        } catch (Exception esperada) {
            // Same message as for a floor, with the name passed shown in quotes.
            assertEquals("No existe el elemento constructivo 'no hay'", esperada.getMessage());
        }
        // The flight is added after the refusal, so what is saved is the state left by it.
        f.addElementoConstructivoTramoEscalera(tramo);
        Map<String, CCIElementoConstructivo> puestos = new LinkedHashMap<>();
        for (Map.Entry<String, Clase> k : clases().entrySet()) {
            // Kinds without a type reader and the flight, already done above, are skipped; the
            // others each get a name of their own.
            if (k.getValue().tipo == null || k.getKey().equals("TramoEscalera")) continue;
            CCIElementoConstructivo e = k.getValue().crea.crear();
            e.addNombre("propio " + k.getKey());
            try {
                // the kinds share no interface for it, so it is called by name
                e.getClass().getMethod("setElementoConstructivoExists", String.class).invoke(e, "no hay");
                fail(k.getKey() + ": a type name that is not there is refused");
            } catch (InvocationTargetException esperada) {
                // invoke wraps what the method throws in InvocationTargetException, so the message
                // is read from its cause.
                assertEquals(k.getKey(), "No existe el elemento constructivo 'no hay'", esperada.getCause().getMessage());
            }
            // Added only after the refusal, so the file holds the element's own type.
            k.getValue().add.en(f, e);
            puestos.put(k.getKey(), e);
        }

        // Every element checked here was kept through the refused call.
        CCFicheroFide g = reabrir(f);
        CCElementoConstructivoTramoEscalera leido = g.getElementoConstructivoTramoEscalera()[0];
        assertEquals(tramo.getId(), leido.getId());
        // The flight still reads its own type name.
        assertEquals("tramo principal", leido.getNombreTipo()[0].getNombre());
        for (Map.Entry<String, CCIElementoConstructivo> p : puestos.entrySet()) {
            Clase k = clases().get(p.getKey());
            CCIElementoConstructivo otro = elemento(k.get.de(g), 0);
            assertEquals(p.getKey(), p.getValue().getId(), otro.getId());
            // Each other kind is matched by id and still reads the type name it was given before
            // the refused call.
            assertEquals("propio " + p.getKey(), k.tipo.de(otro)[0].getNombre());
        }
    }
}
