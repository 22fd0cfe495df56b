/*
 * Exercises CCFicheroFide on real files in a temporary folder that each test gets fresh: a
 * document is built, written with ToXmlFile, then reopened with abrirFichero or
 * abrirFicheroSinValidar, and files are checked with validarFicheroXML against a schema path. Most
 * assertions run on a reopened document, so they check what survives a full write-and-parse cycle
 * rather than the in-memory state. The failure cases also check that a refused write or open
 * leaves both the document and the target file as they were. Files made by fichero get unique
 * names, while reabrir always writes to fide.xml in the test's folder.
 */
package es.org.lanvizo.aplicacion.cCfide;

import static org.junit.Assert.*;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXException;

/** Jobs 1-4: the document, writing, opening and validating through CCFicheroFide. */
public class CCFicheroFideTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so files never carry
     * over from one test to the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Writes the document with ToXmlFile and opens the file into a new document. */
    private CCFicheroFide reabrir(CCFicheroFide doc) throws Exception {
        // The name is always the same within a test, so a second reabrir in one test overwrites
        // the file the first one wrote.
        String path = new File(tmp.getRoot(), "fide.xml").getPath();
        doc.ToXmlFile(path);
        CCFicheroFide nuevo = new CCFicheroFide();
        // abrirFichero is the loader that validates, so every round trip also shows that the
        // written file is accepted when it is read.
        nuevo.abrirFichero(path);
        return nuevo;
    }

    private String fichero(String xml) throws Exception {
        // Writes the text as UTF-8 into a new, uniquely named file and returns its path; it is
        // used both for XML inputs and for plain-text targets whose content must stay unchanged.
        File f = tmp.newFile();
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    private static String leer(String path) throws Exception {
        // Reads the whole file as UTF-8 text, so a test can search the raw output or confirm that
        // a file was not touched.
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    private static CCCertificado certificado(String nombre) throws Exception {
        // Smallest certificate the tests need: a new CCCertificado with a single name.
        CCCertificado c = new CCCertificado();
        c.addNombre(nombre);
        return c;
    }

    // ---- job 1

    @Test
    public void aNewDocumentIsEmptyWithVersion22() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        // A new document already has version 2.2, and its empty collections read as null rather
        // than as empty arrays; the reopen below shows the version is written even when nothing
        // else is.
        assertEquals("2.2", doc.getVersion());
        assertNull(doc.getCertificados());
        assertNull(doc.getCajas());
        assertNull(doc.getDescriptorEdificacion());
        assertEquals("2.2", reabrir(doc).getVersion());
    }

    // ---- job 2

    @Test
    public void toXmlFileWritesAFileThatPassesTheSchema() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        doc.addCertificado(certificado("Sello"));
        String path = tmp.newFile().getPath();
        doc.ToXmlFile(path);
        // validarFicheroXML signals failure by throwing, so reaching the next line means the
        // written file passed FIDE.xsd.
        doc.validarFicheroXML(path, "FIDE.xsd");
        assertTrue(leer(path).contains("version=\"2.2\""));
    }

    @Test
    public void aDocumentWithoutVersionIsNotWrittenAndTheTargetStaysAsItWas() throws Exception {
        // The plainest way a caller gets such a document: load a file without a version unchecked.
        CCFicheroFide doc = new CCFicheroFide();
        // Loading without the schema check is what lets a document with a null version exist here.
        doc.abrirFicheroSinValidar(fichero("<FicheroFIDE/>"));
        assertNull(doc.getVersion());
        // The target is prefilled with known text, so the test can tell whether ToXmlFile touched
        // it before failing.
        String destino = fichero("anterior");
        try {
            doc.ToXmlFile(destino);
            fail("a document without version was written");
        } catch (Exception expected) {
            // The failure has to name the missing version in its message.
            assertTrue(expected.getMessage(), expected.getMessage().contains("version"));
        }
        // The prefilled text is intact, so the refused write neither created nor truncated the
        // file.
        assertEquals("anterior", leer(destino));
    }

    // ---- job 3

    @Test
    public void abrirFicheroRefusesAnInvalidFileAndKeepsTheDocument() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        // The document is given content first, so the test can see whether a refused open replaces
        // it.
        doc.addCertificado(certificado("Sello"));
        // The file has a certificate but no version attribute, which the schema check rejects.
        String sinVersion = fichero("<FicheroFIDE><ColeccionCertificados><Certificado id=\"x\"/></ColeccionCertificados></FicheroFIDE>");
        try {
            doc.abrirFichero(sinVersion);
            fail("a file without version was opened");
        } catch (SAXException expected) {
        }
        // After the SAXException the document still has its own version and the certificate added
        // above.
        assertEquals("2.2", doc.getVersion());
        assertEquals(1, doc.getCertificados().length);
        assertEquals("Sello", doc.getCertificados()[0].getNombre()[0].getNombre());

        // Without the check the same file loads.
        doc.abrirFicheroSinValidar(sinVersion);
        // The unchecked load replaces the whole document: the version is now null and the only
        // certificate is the one from the file, with id x.
        assertNull(doc.getVersion());
        assertEquals(1, doc.getCertificados().length);
        assertEquals("x", doc.getCertificados()[0].getID());
    }

    // ---- job 4

    @Test
    public void validarFicheroXMLChecksAFileAgainstTheGivenSchema() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        // FIDE.xsd accepts this root with a version even though its child is not a known
        // collection; the loader test further down relies on such files passing the schema.
        doc.validarFicheroXML(fichero("<FicheroFIDE version=\"2.2\"><Cualquiera/></FicheroFIDE>"), "FIDE.xsd");
        // Three refusals: a root with another name, a root without version, and text that is not
        // well-formed because the root is never closed.
        String[] invalidos = {"<Otro version=\"2.2\"/>", "<FicheroFIDE/>", "<FicheroFIDE version=\"2.2\">"};
        for (String xml : invalidos) {
            try {
                doc.validarFicheroXML(fichero(xml), "FIDE.xsd");
                fail("accepted: " + xml);
            } catch (SAXException expected) {
            }
        }
        // The schema given is the one used: this one wants a root named Otro.
        String xsd = fichero("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
                + "<xs:element name=\"Otro\"/></xs:schema>");
        // A custom schema given as a file path is honoured: it accepts an Otro root and, below,
        // refuses a FicheroFIDE that FIDE.xsd would accept.
        doc.validarFicheroXML(fichero("<Otro/>"), xsd);
        try {
            doc.validarFicheroXML(fichero("<FicheroFIDE version=\"2.2\"/>"), xsd);
            fail("accepted a FicheroFIDE against a schema of Otro");
        } catch (SAXException expected) {
        }
    }

    // ---- the runtime's rules, through the CC classes

    @Test
    public void aCertificateComesBackWhole() throws Exception {
        // Nested objects, collections, a collection of strings, an enum, DateTimes and text.
        CCFicheroFide doc = new CCFicheroFide();
        // An ampersand and angle brackets check that markup characters are escaped on writing and
        // restored on reading.
        CCCertificado c = certificado("Sello de calidad & <acústica>");
        // Leading and trailing spaces, CR LF and a tab must come back unchanged, so the name is
        // neither trimmed nor normalised.
        c.addNombre(" Línea 1\r\n\tLínea 2 ");
        c.addIdentificador("ID-1");
        c.addIdentificador("ID-2");
        c.setNormasReferencia(new String[] {"UNE-EN 12354", "CTE DB-HR"});
        c.setTipoCertificado("Propio");
        // GregorianCalendar.equals compares the instant and the calendar settings, so each date
        // below must come back at the same local midnight with nothing shifted.
        c.setFechaConcesion(new GregorianCalendar(2020, Calendar.JANUARY, 31));
        c.setFechaActualizacion(new GregorianCalendar(2021, Calendar.JUNE, 1));
        c.setFechaExpiracion(new GregorianCalendar(2030, Calendar.DECEMBER, 15));
        doc.addCertificado(c);
        doc.addCertificado(certificado("Otro"));

        // Order is kept: the first certificate added is element 0 of the reopened array.
        CCCertificado[] leidos = reabrir(doc).getCertificados();
        assertEquals(2, leidos.length);
        CCCertificado l = leidos[0];
        assertEquals(c.getID(), l.getID());
        assertEquals(2, l.getNombre().length);
        assertEquals("Sello de calidad & <acústica>", l.getNombre()[0].getNombre());
        // A name added without a language is read back with es-ES.
        assertEquals("es-ES", l.getNombre()[0].getIdioma());
        assertEquals(" Línea 1\r\n\tLínea 2 ", l.getNombre()[1].getNombre());
        assertEquals(2, l.getIdentificador().length);
        assertEquals("ID-1", l.getIdentificador()[0].getValor());
        assertEquals("ID-2", l.getIdentificador()[1].getValor());
        assertArrayEquals(new String[] {"UNE-EN 12354", "CTE DB-HR"}, l.getNormasReferencia());
        assertEquals("Propio", l.getTipoCertificado());
        assertEquals(new GregorianCalendar(2020, Calendar.JANUARY, 31), l.getFechaConcesion());
        assertEquals(new GregorianCalendar(2021, Calendar.JUNE, 1), l.getFechaActualizacion());
        assertEquals(new GregorianCalendar(2030, Calendar.DECEMBER, 15), l.getFechaExpiracion());
        assertEquals("Otro", leidos[1].getNombre()[0].getNombre());
        // A certificate that was given no dates reads its grant date as null.
        assertNull(leidos[1].getFechaConcesion());
    }

    @Test
    public void geometryComesBackWithItsNumbersUnitsAndTheArcsBaseCurve() throws Exception {
        // Numbers (double, float, Boolean), a collection of numbers, unit enums, and the arc's
        // base curve, typed by the abstract geometric entity and found again by its id.
        CCFicheroFide doc = new CCFicheroFide();
        CCCaja caja = new CCCaja();
        // Dimensions go in as doubles and are compared with zero tolerance against float literals,
        // so 0.1 must come back as exactly the float 0.1f; the 12 is passed without a unit code.
        caja.setCaja(new CCPunto(1.5f, -2.25f, 0f), 3.75, "MTR", 0.1, "CMT", 12, null);
        CCCirculo circulo = new CCCirculo();
        circulo.setRadio(2.5f, "MMT");
        CCArco arco = new CCArco();
        // The arc refers to the circle as its base curve, and false is the value later read by
        // getSentidoCurvaBase.
        arco.setArco(circulo, new CCPunto[] {new CCPunto(1, 0, 0), new CCPunto(0, 1, 0)}, false);
        doc.addCaja(caja);
        // The circle is added to the document as well, which lets the reopened arc find its base
        // curve by id.
        doc.addCirculo(circulo);
        doc.addArco(arco);

        CCFicheroFide leido = reabrir(doc);
        CCCaja c = leido.getCajas()[0];
        assertEquals(caja.getID(), c.getID());
        assertEquals(1.5f, c.getEsquina().getX(), 0f);
        assertEquals(-2.25f, c.getEsquina().getY(), 0f);
        assertEquals(0f, c.getEsquina().getZ(), 0f);
        assertEquals(3.75f, c.getDimensionX().getValor(), 0f);
        assertEquals("MTR", c.getDimensionX().getCodigoUnidad());
        assertEquals(0.1f, c.getDimensionY().getValor(), 0f);
        assertEquals("CMT", c.getDimensionY().getCodigoUnidad());
        assertEquals(12f, c.getDimensionZ().getValor(), 0f);
        CCCirculo ci = leido.getCirculos()[0];
        assertEquals(circulo.getID(), ci.getID());
        assertEquals(2.5f, ci.getRadio().getValor(), 0f);
        assertEquals("MMT", ci.getRadio().getCodigoUnidad());
        CCArco a = leido.getArcos()[0];
        assertEquals(arco.getID(), a.getID());
        assertFalse(a.getSentidoCurvaBase());
        assertEquals(2, a.getPuntosCorte().length);
        assertEquals(1f, a.getPuntosCorte()[0].getX(), 0f);
        assertEquals(1f, a.getPuntosCorte()[1].getY(), 0f);
        // getCurvaBase returns the abstract type; isCirculoF shows the concrete kind before the
        // cast.
        CCEntidadGeometrica base = a.getCurvaBase();
        assertTrue(base.isCirculoF());
        assertEquals(circulo.getID(), ((CCCirculo) base).getID());
    }

    @Test
    public void theLoaderRefusesWhatTheSchemaLetsThroughAndKeepsTheDocument() throws Exception {
        // Each case is a file that FIDE.xsd accepts but the loader must refuse, paired with the
        // quoted name its LtException message must contain: an unknown collection, an unknown
        // attribute, an invalid date, a value that is not a boolean, a unit code outside the list,
        // and a decimal comma.
        String[][] casos = {
            {"<FicheroFIDE version=\"2.2\"><ColeccionIntrusa/></FicheroFIDE>", "'ColeccionIntrusa'"},
            {"<FicheroFIDE version=\"2.2\"><ColeccionCertificados><Certificado id=\"c\" color=\"rojo\"/>"
                    + "</ColeccionCertificados></FicheroFIDE>", "'color'"},
            {"<FicheroFIDE version=\"2.2\"><ColeccionCertificados><Certificado id=\"c\">"
                    + "<FechasCertificacion fechaConcesion=\"2020-02-30\"/></Certificado>"
                    + "</ColeccionCertificados></FicheroFIDE>", "'fechaConcesion'"},
            {"<FicheroFIDE version=\"2.2\"><ColeccionEntidadesGeometricas><EntidadGeometrica><Arco id=\"a\""
                    + " sentidoCurvaBase=\"quizá\"/></EntidadGeometrica></ColeccionEntidadesGeometricas>"
                    + "</FicheroFIDE>", "'sentidoCurvaBase'"},
            {"<FicheroFIDE version=\"2.2\"><ColeccionEntidadesGeometricas><EntidadGeometrica><Circulo id=\"c\">"
                    + "<Radio><Unidad codigoUnidadMedida=\"PALMO\"/></Radio></Circulo></EntidadGeometrica>"
                    + "</ColeccionEntidadesGeometricas></FicheroFIDE>", "'codigoUnidadMedida'"},
            {"<FicheroFIDE version=\"2.2\"><ColeccionEntidadesGeometricas><EntidadGeometrica><Caja id=\"c\">"
                    + "<DimensionX _double=\"3,5\"/></Caja></EntidadGeometrica>"
                    + "</ColeccionEntidadesGeometricas></FicheroFIDE>", "'_double'"},
        };
        for (String[] caso : casos) {
            CCFicheroFide doc = new CCFicheroFide();
            CCCertificado c = certificado("Sello");
            doc.addCertificado(c);
            String path = fichero(caso[0]);
            // The schema check passes first, so the refusal that follows comes from the loader
            // itself.
            doc.validarFicheroXML(path, "FIDE.xsd");
            try {
                doc.abrirFichero(path);
                fail("opened: " + caso[0]);
            } catch (LtException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().contains(caso[1]));
            }
            // After each refusal the document keeps its version and its one certificate and has
            // gained no boxes, so a failed load leaves the earlier content in place.
            assertEquals("2.2", doc.getVersion());
            assertEquals(1, doc.getCertificados().length);
            assertEquals(c.getID(), doc.getCertificados()[0].getID());
            assertNull(doc.getCajas());
        }
    }

    /** An empty name is written and read back as "", and can then be removed. */
    @Test
    public void anEmptyNameComesBackEmptyAndCanBeRemoved() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        // The empty name sits before a real one, so the removal below has to take only the empty
        // entry.
        CCCertificado c = certificado("");
        c.addNombre("Sello");
        doc.addCertificado(c);

        CCFicheroFide leido = reabrir(doc);
        CCCertificado l = leido.getCertificados()[0];
        assertEquals("", l.getNombre()[0].getNombre());
        // The removal is done on the reopened document and then written again; the reread file
        // keeps only the second name.
        l.removeNombre(l.getNombre()[0]);

        CCCadenaMulti[] quedan = reabrir(leido).getCertificados()[0].getNombre();
        assertEquals(1, quedan.length);
        assertEquals("Sello", quedan[0].getNombre());
    }
}
