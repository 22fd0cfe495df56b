/*
 * Builds certificate, quality-control and building-evaluation content with the CC classes, writes
 * it with ToXmlFile, and opens it into a new document to check what comes back, including removals
 * made on a reopened document. Certificates and the building descriptor are read from the reopened
 * CCFicheroFide, while control units and actions are also read through plan objects that are never
 * put into the file. References between objects are stored by id, so the tests add referenced
 * agents, property sets and units to the document before writing, and one test checks what a
 * reference to an object that was never added reads as.
 */
package es.org.lanvizo.aplicacion.cCfide;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs 16 (certificates), 17 (quality control) and 18 (evaluation): content is built with the CC*
 * classes, put into a CCFicheroFide, written with ToXmlFile, opened into a new document with
 * abrirFichero and read back through the facade and the CC* getters.
 */
public class CertificadosControlEvaluacionTest {

    /**
     * A fresh folder for each test; every reabrir call in it writes its own new file.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Writes the document and opens the file into a new one. */
    private CCFicheroFide reabrir(CCFicheroFide doc) throws Exception {
        // newFile gives a unique name, so earlier round-trip files in the same test are never
        // overwritten.
        String path = tmp.newFile().getAbsolutePath();
        doc.ToXmlFile(path);
        CCFicheroFide leido = new CCFicheroFide();
        // Several tests discard the returned document and go on reading through plan objects,
        // relying on this open to make the written content findable by id.
        leido.abrirFichero(path);
        return leido;
    }

    private static Calendar fecha(int anyo, int mes, int dia) {
        // The month is the zero-based Calendar constant, as GregorianCalendar takes it, and all
        // time fields are zero.
        return new GregorianCalendar(anyo, mes, dia);
    }

    private static void assertFecha(Calendar esperada, Calendar leida) {
        assertNotNull(leida);
        // Only year, month and day are compared, so a reread date may differ in time of day or
        // zone settings without failing; a null date fails first on assertNotNull.
        assertEquals(esperada.get(Calendar.YEAR), leida.get(Calendar.YEAR));
        assertEquals(esperada.get(Calendar.MONTH), leida.get(Calendar.MONTH));
        assertEquals(esperada.get(Calendar.DAY_OF_MONTH), leida.get(Calendar.DAY_OF_MONTH));
    }

    private static CCAgente agente(String nombre) throws Exception {
        // An agent holding one person that has only a name, passed as the middle argument of
        // addAgente.
        CCPersona persona = new CCPersona();
        persona.setNombre(nombre);
        CCAgente agente = new CCAgente();
        agente.addAgente(null, persona, null);
        return agente;
    }

    private static String[] textos(CCCadenaMulti[] cadenas) {
        // Turns multi-language strings into their texts so arrays can be compared with
        // assertArrayEquals; null stays null, so a missing list can be asserted too.
        if (cadenas == null) return null;
        String[] t = new String[cadenas.length];
        for (int i = 0; i < cadenas.length; i++) t[i] = cadenas[i].getNombre();
        return t;
    }

    private static String[] valores(CCIdentificador[] ids) {
        // Same for identifiers, keeping only each value and dropping its type.
        if (ids == null) return null;
        String[] t = new String[ids.length];
        for (int i = 0; i < ids.length; i++) t[i] = ids[i].getValor();
        return t;
    }

    // ---------------------------------------------------------------- job 16

    @Test
    public void certificadosConFechasYPropiedadesEvaluadas() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        CCAgente entidad = agente("Certificadora Norte");
        // The agent is added to the document, so the certificates' reference to it can be resolved
        // after reopening.
        doc.addAgente(entidad);
        CCConjuntoPropiedades termicas = new CCConjuntoPropiedades("Térmicas");
        CCConjuntoPropiedades acusticas = new CCConjuntoPropiedades("Acústicas");
        // The property sets are added to the document as well, because certificates refer to them
        // only by id.
        doc.addConjuntoPropiedades(termicas);
        doc.addConjuntoPropiedades(acusticas);

        // Full constructor: name, identifier value, type, reference norms, certifying entity, the
        // grant, update and expiry dates, and the evaluated property sets in order.
        CCCertificado energetico = new CCCertificado("Certificado energético", "CE-2020-1", "Tipo1",
                new String[] {"RD 235/2013", "CTE DB-HE"}, entidad,
                fecha(2020, Calendar.MARCH, 12), fecha(2021, Calendar.JANUARY, 5), fecha(2030, Calendar.MARCH, 12),
                new CCConjuntoPropiedades[] {termicas, acusticas});
        // The same kind of data set one call at a time, with no update date, so that date can be
        // checked as null after reading.
        CCCertificado acustico = new CCCertificado();
        acustico.addNombre("Sello acústico");
        acustico.addIdentificador("SA-7");
        acustico.addDescripcion("Ensayo in situ");
        acustico.setTipoCertificado("Sello de calidad acústica");
        acustico.setEntidadCertificacion(entidad);
        acustico.setFechaConcesion(fecha(2019, Calendar.DECEMBER, 31));
        acustico.setFechaExpiracion(fecha(2024, Calendar.JUNE, 1));
        acustico.addPropiedadesEvaluadas(acusticas);
        doc.addCertificado(energetico);
        doc.addCertificado(acustico);

        CCCertificado[] leidos = reabrir(doc).getCertificados();

        assertEquals(2, leidos.length);
        CCCertificado ce = leidos[0];
        assertEquals(energetico.getID(), ce.getID());
        assertArrayEquals(new String[] {"Certificado energético"}, textos(ce.getNombre()));
        assertArrayEquals(new String[] {"CE-2020-1"}, valores(ce.getIdentificador()));
        assertEquals("Tipo1", ce.getTipoCertificado());
        assertArrayEquals(new String[] {"RD 235/2013", "CTE DB-HE"}, ce.getNormasReferencia());
        // The entity comes back as the document's agent: its id matches, and its person's name is
        // reachable through it.
        assertEquals(entidad.getId(), ce.getEntidadCertificacion().getId());
        assertEquals("Certificadora Norte", ce.getEntidadCertificacion().getPersona().getNombre());
        assertFecha(fecha(2020, Calendar.MARCH, 12), ce.getFechaConcesion());
        assertFecha(fecha(2021, Calendar.JANUARY, 5), ce.getFechaActualizacion());
        assertFecha(fecha(2030, Calendar.MARCH, 12), ce.getFechaExpiracion());
        CCConjuntoPropiedades[] evaluadas = ce.getPropiedadesEvaluadas();
        // Evaluated sets keep the order in which they were given: termicas first, then acusticas.
        assertEquals(2, evaluadas.length);
        assertEquals(termicas.getID(), evaluadas[0].getID());
        assertEquals(acusticas.getID(), evaluadas[1].getID());

        CCCertificado ca = leidos[1];
        assertEquals(acustico.getID(), ca.getID());
        assertArrayEquals(new String[] {"Sello acústico"}, textos(ca.getNombre()));
        assertArrayEquals(new String[] {"SA-7"}, valores(ca.getIdentificador()));
        assertArrayEquals(new String[] {"Ensayo in situ"}, textos(ca.getDescripcion()));
        assertEquals("Sello de calidad acústica", ca.getTipoCertificado());
        assertEquals(entidad.getId(), ca.getEntidadCertificacion().getId());
        assertFecha(fecha(2019, Calendar.DECEMBER, 31), ca.getFechaConcesion());
        assertNull(ca.getFechaActualizacion());
        assertFecha(fecha(2024, Calendar.JUNE, 1), ca.getFechaExpiracion());
        // addPropiedadesEvaluadas appended one set to a certificate that started with none.
        assertEquals(1, ca.getPropiedadesEvaluadas().length);
        assertEquals(acusticas.getID(), ca.getPropiedadesEvaluadas()[0].getID());
    }

    @Test
    public void certificadoQuitaSoloLoQueNombra() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        CCConjuntoPropiedades termicas = new CCConjuntoPropiedades("Térmicas");
        CCConjuntoPropiedades acusticas = new CCConjuntoPropiedades("Acústicas");
        doc.addConjuntoPropiedades(termicas);
        doc.addConjuntoPropiedades(acusticas);
        CCCertificado uno = new CCCertificado();
        uno.addNombre("Uno");
        uno.addNombre("Primero");
        uno.addIdentificador("C-1");
        uno.addIdentificador("C-1b");
        uno.addDescripcion("Inicial");
        uno.addDescripcion("Revisado");
        uno.setNormasReferencia(new String[] {"N-1", "N-2"});
        // Two evaluated sets, so removing termicas later must leave exactly acusticas.
        uno.addPropiedadesEvaluadas(termicas);
        uno.addPropiedadesEvaluadas(acusticas);
        CCCertificado dos = new CCCertificado();
        CCCertificado tres = new CCCertificado();
        doc.addCertificado(uno);
        doc.addCertificado(dos);
        doc.addCertificado(tres);

        // Removals are made on the reopened document and checked by reopening again, so each one
        // has to reach the written file.
        CCFicheroFide leido = reabrir(doc);
        CCCertificado c = leido.getCertificados()[0];
        // Each call removes in a different way: by the reread object, by an identifier built anew,
        // by position, by plain string and by the original property-set object; each must take
        // only its own entry.
        c.removeNombre(c.getNombre()[0]);
        // The new identifier has only the value and a null type, yet it removes the stored C-1b,
        // which was added with a type, so the match does not depend on object identity or on the
        // type.
        c.removeIdentificador(new CCIdentificador("C-1b", null));
        c.removeDescripcion(c.getDescripcion()[1]);
        c.removeNormaReferencia("N-1");
        // termicas is the object from before reopening, not one read back, so removal goes by its
        // id.
        c.removePropiedadesEvaluadas(termicas);
        // dos was built before reopening, yet it removes the reread certificate with the same id.
        leido.removeCertificado(dos);
        leido.removeCertificado(new CCCertificado()); // not in the file: nothing goes

        CCFicheroFide otra = reabrir(leido);
        CCCertificado[] quedan = otra.getCertificados();
        // uno and tres remain, still in their original order.
        assertEquals(2, quedan.length);
        assertEquals(uno.getID(), quedan[0].getID());
        assertEquals(tres.getID(), quedan[1].getID());
        c = quedan[0];
        assertArrayEquals(new String[] {"Primero"}, textos(c.getNombre()));
        assertArrayEquals(new String[] {"C-1"}, valores(c.getIdentificador()));
        assertArrayEquals(new String[] {"Inicial"}, textos(c.getDescripcion()));
        assertArrayEquals(new String[] {"N-2"}, c.getNormasReferencia());
        assertEquals(1, c.getPropiedadesEvaluadas().length);
        assertEquals(acusticas.getID(), c.getPropiedadesEvaluadas()[0].getID());

        // With every certificate removed, the reopened document returns null rather than an empty
        // array.
        otra.removeCertificado(uno);
        otra.removeCertificado(tres);
        assertNull(reabrir(otra).getCertificados());
    }

    @Test
    public void certificadoDescartaIdentificadorSinTipoYFechaVacia() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        CCCertificado c = new CCCertificado();
        // An identifier with a value and a type; it is kept together with its type.
        c.addIdentificador(new CCIdentificador("CE-9", "Otro"));
        c.addIdentificador(new CCIdentificador("CE-sin-tipo", null)); // no type: not added
        c.setFechaConcesion(fecha(2020, Calendar.MARCH, 12));
        // The update date is set and then cleared with null, so the reread certificate must have
        // none.
        c.setFechaActualizacion(fecha(2021, Calendar.MARCH, 12));
        c.setFechaActualizacion(null);
        doc.addCertificado(c);

        CCCertificado leido = reabrir(doc).getCertificados()[0];

        assertArrayEquals(new String[] {"CE-9"}, valores(leido.getIdentificador()));
        // The type given with the identifier survives the round trip.
        assertEquals("Otro", leido.getIdentificador()[0].getTipo());
        assertNull(leido.getFechaActualizacion());
        assertFecha(fecha(2020, Calendar.MARCH, 12), leido.getFechaConcesion());
    }

    // ---------------------------------------------------------------- job 17

    @Test
    public void controlDeCalidadHalladoPorLasBusquedasEnElFicheroAbierto() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        CCAgente laboratorio = agente("Laboratorio Sur");
        // The laboratory is added to the document so the control action's agent reference can be
        // resolved after reading.
        doc.addAgente(laboratorio);
        CCConjuntoPropiedades fallos = new CCConjuntoPropiedades("Respuestas fallidas");
        // The property set of failed responses is referenced by the result below and must be in
        // the document for the result to find it.
        doc.addConjuntoPropiedades(fallos);

        // Individuals, samples and units nest: each sample lists its individuals, and each unit
        // starts with one sample.
        CCIndividuo probeta1 = new CCIndividuo("Probeta 1", "P-1");
        CCIndividuo probeta2 = new CCIndividuo("Probeta 2", "P-2");
        CCIndividuo probeta3 = new CCIndividuo("Probeta 3", "P-3");
        // Sample size is a CCTipoValorFloat: a float value with a unit code, both checked after
        // reading.
        CCMuestra lote1 = new CCMuestra("Lote 1", "L-1", new CCTipoValorFloat(2f, "C62"),
                new CCIndividuo[] {probeta1, probeta2});
        lote1.setFechaMuestreo(fecha(2022, Calendar.MAY, 3));
        CCMuestra lote2 = new CCMuestra("Lote 2", "L-2", new CCTipoValorFloat(1f, "C62"),
                new CCIndividuo[] {probeta3});
        // The unit's identifier carries a type, which the constructor needs, and the second
        // argument is the id of the controlled element, stored as a plain string.
        CCUnidadControl hormigon = new CCUnidadControl(new CCIdentificador("UC-1", "Otro"), "iPilar1", lote1);
        hormigon.addNombre("Hormigón de pilares");
        hormigon.addLocalizacionDescriptiva("Planta baja");
        hormigon.setMedicion(new CCTipoValorFloat(12.5f, "MTQ"));
        CCUnidadControl acero = new CCUnidadControl(new CCIdentificador("UC-2", "Otro"), "iViga7", lote2);
        acero.addNombre("Acero de vigas");
        doc.addUnidadControl(hormigon);
        // Only the units are added to the document; their samples and individuals reach the file
        // inside them, as the checks below show.
        doc.addUnidadControl(acero);

        // One accepted result, with a date and the property set, is shared by the action and by
        // every sample and individual result.
        CCResultado apto = new CCResultado(true, fecha(2022, Calendar.JUNE, 1), fallos);
        CCResultadoIndividuo r1 = new CCResultadoIndividuo(probeta1, apto);
        r1.setObservaciones("Rotura normal");
        CCResultadoIndividuo r2 = new CCResultadoIndividuo(probeta2, apto);
        // The sample result points at lote1, and its individual results point at the two probetas,
        // all by id.
        CCResultadoMuestra rLote1 = new CCResultadoMuestra(lote1, apto, new CCResultadoIndividuo[] {r1, r2});
        rLote1.setFechaInicio(fecha(2022, Calendar.MAY, 10));
        rLote1.setFechaFin(fecha(2022, Calendar.JUNE, 7));
        // A sample result given null instead of individual results; it reads back as null.
        CCResultadoMuestra rLote2 = new CCResultadoMuestra(lote2, apto, null);

        CCAccionControl ensayo = new CCAccionControl();
        ensayo.addNombre("Rotura a compresión");
        ensayo.addIdentificador(new CCIdentificador("AC-1", "Otro"));
        ensayo.setTipo("Ensayo");
        ensayo.setNormaReferencia("UNE-EN 12390-3");
        ensayo.setAgente(laboratorio);
        ensayo.setFechaInicio(fecha(2022, Calendar.MAY, 10));
        ensayo.setFechaFin(fecha(2022, Calendar.JUNE, 1));
        ensayo.setObservaciones("Sin incidencias");
        // Units are referenced by the action; they were added to the document above so they can be
        // found again.
        ensayo.setUnidadesControl(new CCUnidadControl[] {hormigon, acero});
        ensayo.setResultado(apto);
        ensayo.setResultadosMuestra(new CCResultadoMuestra[] {rLote1, rLote2});
        CCAccionControl inspeccion = new CCAccionControl();
        inspeccion.addNombre("Inspección visual");
        inspeccion.setTipo("Inspección de soldaduras");
        inspeccion.addUnidadControl(acero);
        doc.addAccionControl(ensayo);
        doc.addAccionControl(inspeccion);

        // The planned actions and the planning are built but never added to the document; they
        // only hold references to actions and to a unit.
        CCAccionControlPlanificada plan1 = new CCAccionControlPlanificada();
        plan1.addNombre("Control de hormigón");
        plan1.setObligatoriedad(true);
        plan1.setAmbitoReferencia("Planta baja");
        plan1.setNumeroControlesProgramados(4);
        plan1.setNumeroControlesRealizados(2);
        plan1.setAccionesEjecutadas(new CCAccionControl[] {ensayo, inspeccion});
        CCAccionControlPlanificada plan2 = new CCAccionControlPlanificada();
        plan2.addNombre("Control de acero");
        plan2.addAccionEjecutada(inspeccion);
        CCPlanificacionControl planificacion = new CCPlanificacionControl(hormigon,
                new CCAccionControlPlanificada[] {plan1, plan2});

        // The returned document is not kept; everything below is read through the plan objects.
        reabrir(doc);

        // The plan is not part of the file: what it names is found in the opened one.
        CCUnidadControl uc = planificacion.getUnidadControl();
        // The id matches the original, so the unit reached through the plan is the one that was
        // written.
        assertEquals(hormigon.getID(), uc.getID());
        assertArrayEquals(new String[] {"Hormigón de pilares"}, textos(uc.getNombres()));
        assertArrayEquals(new String[] {"UC-1"}, valores(uc.getIdentificador()));
        assertEquals("iPilar1", uc.getIdElementoControlado());
        assertArrayEquals(new String[] {"Planta baja"}, textos(uc.getLocalizacionDescriptiva()));
        assertEquals(12.5f, uc.getMedicion().getValor(), 0f);
        assertEquals("MTQ", uc.getMedicion().getCodigoUnidad());
        CCMuestra[] muestras = uc.getMuestras();
        // This unit was given only lote1, so exactly one sample comes back.
        assertEquals(1, muestras.length);
        assertEquals(lote1.getID(), muestras[0].getID());
        assertArrayEquals(new String[] {"Lote 1"}, textos(muestras[0].getNombre()));
        assertArrayEquals(new String[] {"L-1"}, valores(muestras[0].getIdentificador()));
        assertEquals(2f, muestras[0].getTamanyoMuestra().getValor(), 0f);
        assertEquals("C62", muestras[0].getTamanyoMuestra().getCodigoUnidad());
        assertFecha(fecha(2022, Calendar.MAY, 3), muestras[0].getFechaMuestreo());
        CCIndividuo[] individuos = muestras[0].getIndividuos();
        assertEquals(2, individuos.length);
        assertEquals(probeta1.getID(), individuos[0].getID());
        assertArrayEquals(new String[] {"Probeta 2"}, textos(individuos[1].getNombres()));
        assertArrayEquals(new String[] {"P-2"}, valores(individuos[1].getIdentificador()));

        CCAccionControlPlanificada[] planificadas = planificacion.getAccionesControlPlanificada();
        assertEquals(2, planificadas.length);
        assertTrue(planificadas[0].isObligatorio());
        assertEquals("Planta baja", planificadas[0].getAmbitoReferencia());
        assertEquals(4, planificadas[0].getNumeroControlesProgramados());
        assertEquals(2, planificadas[0].getNumeroControlesRealizados());
        CCAccionControl[] ejecutadas = planificadas[0].getAccionesEjecutadas();
        assertEquals(2, ejecutadas.length);
        // Each planned action resolves its own list: the second names only the inspection.
        assertEquals(inspeccion.getID(), planificadas[1].getAccionesEjecutadas()[0].getID());

        CCAccionControl ac = ejecutadas[0];
        assertEquals(ensayo.getID(), ac.getID());
        assertArrayEquals(new String[] {"Rotura a compresión"}, textos(ac.getNombres()));
        assertArrayEquals(new String[] {"AC-1"}, valores(ac.getIdentificador()));
        assertEquals("Ensayo", ac.getTipo());
        assertEquals("UNE-EN 12390-3", ac.getNormaReferencia());
        assertEquals(laboratorio.getId(), ac.getAgente().getId());
        assertFecha(fecha(2022, Calendar.MAY, 10), ac.getFechaInicio());
        assertFecha(fecha(2022, Calendar.JUNE, 1), ac.getFechaFin());
        assertEquals("Sin incidencias", ac.getObservaciones());
        CCUnidadControl[] unidades = ac.getUnidadesControl();
        assertEquals(2, unidades.length);
        // The second unit of the action is acero, in the order passed to setUnidadesControl.
        assertEquals(acero.getID(), unidades[1].getID());
        assertEquals("iViga7", unidades[1].getIdElementoControlado());
        // Acceptance, date and property set all come back on the action's result.
        assertTrue(ac.getResultado().isAceptado());
        assertFecha(fecha(2022, Calendar.JUNE, 1), ac.getResultado().getFecha());
        assertEquals(fallos.getID(), ac.getResultado().getConjuntoPropiedades().getID());
        CCResultadoMuestra[] rm = ac.getResultadosMuestra();
        assertEquals(2, rm.length);
        assertEquals(lote1.getID(), rm[0].getMuestra().getID());
        assertEquals(lote2.getID(), rm[1].getMuestra().getID());
        assertTrue(rm[0].getResultado().isAceptado());
        assertFecha(fecha(2022, Calendar.MAY, 10), rm[0].getFechaInicio());
        assertFecha(fecha(2022, Calendar.JUNE, 7), rm[0].getFechaFin());
        CCResultadoIndividuo[] ri = rm[0].getResultadoIndividuo();
        assertEquals(2, ri.length);
        assertEquals(probeta1.getID(), ri[0].getIndividuo().getID());
        assertEquals("Rotura normal", ri[0].getObservaciones());
        assertEquals(probeta2.getID(), ri[1].getIndividuo().getID());
        // The second sample result was built without individual results and still reads as null,
        // not as an empty array.
        assertNull(rm[1].getResultadoIndividuo());

        // The inspection was given one unit with addUnidadControl, so exactly one comes back.
        CCAccionControl ai = ejecutadas[1];
        assertEquals("Inspección de soldaduras", ai.getTipo());
        assertEquals(1, ai.getUnidadesControl().length);
        assertEquals(acero.getID(), ai.getUnidadesControl()[0].getID());
    }

    @Test
    public void unidadMuestraEIndividuoQuitanSoloLoQueNombran() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        CCIndividuo probeta1 = new CCIndividuo("Probeta 1", "P-1");
        probeta1.addNombre("Cilindro 1");
        probeta1.addIdentificador("P-1b");
        // probeta2 is built from a single string and is removed below by object.
        CCIndividuo probeta2 = new CCIndividuo("P-2");
        CCMuestra lote1 = new CCMuestra("Lote 1", "L-1", new CCTipoValorFloat(2f, "C62"),
                new CCIndividuo[] {probeta1, probeta2});
        lote1.addNombre("Amasada 1");
        lote1.addIdentificador("L-1b", "Otro");
        CCMuestra lote2 = new CCMuestra("L-2");
        CCUnidadControl unidad = new CCUnidadControl(new CCIdentificador("UC-1", "Otro"), "iPilar1", lote1);
        // The unit gets a second sample after the one from its constructor; removing it below must
        // leave only lote1.
        unidad.addMuestra(lote2);
        unidad.addNombre("Hormigón");
        unidad.addNombre("HA-25");
        unidad.addIdentificador("UC-1b", "Otro");
        unidad.addLocalizacionDescriptiva("Planta baja");
        unidad.addLocalizacionDescriptiva("Eje 3");
        doc.addUnidadControl(unidad);
        CCPlanificacionControl plan = new CCPlanificacionControl();
        plan.setUnidadControl(unidad);

        // The removals below are made through the plan after this open, and are then written out
        // by reabrir(leido).
        CCFicheroFide leido = reabrir(doc);
        // The changes made through u reach the file written from leido, so what the plan returns
        // is tied to the opened document rather than a detached copy.
        CCUnidadControl u = plan.getUnidadControl();
        // Removes the second name, HA-25, leaving the first one.
        u.removeNombre(u.getNombres()[1]);
        u.removeLocalizacionDescriptiva(u.getLocalizacionDescriptiva()[0]);
        // Removes the identifier given to the constructor, matched by value and type.
        u.removeIdentificador(new CCIdentificador("UC-1", "Otro"));
        u.removeMuestra(lote2);
        CCMuestra m = u.getMuestras()[0];
        m.removeNombre(m.getNombre()[0]);
        m.removeIdentificador(new CCIdentificador("L-1b", "Otro"));
        // probeta2 is the object from before reopening; the individual with its id is removed.
        m.removeIndividuo(probeta2);
        CCIndividuo i = m.getIndividuos()[0];
        i.removeNombre(i.getNombres()[0]);
        // A null type still matches the stored P-1 identifier, leaving P-1b.
        i.removeIdentificador(new CCIdentificador("P-1", null));
        reabrir(leido);

        // Read again after the second round trip, so these values are what the newest file holds.
        u = plan.getUnidadControl();
        assertArrayEquals(new String[] {"Hormigón"}, textos(u.getNombres()));
        assertArrayEquals(new String[] {"Eje 3"}, textos(u.getLocalizacionDescriptiva()));
        assertArrayEquals(new String[] {"UC-1b"}, valores(u.getIdentificador()));
        assertEquals(1, u.getMuestras().length);
        m = u.getMuestras()[0];
        assertEquals(lote1.getID(), m.getID());
        assertArrayEquals(new String[] {"Amasada 1"}, textos(m.getNombre()));
        assertArrayEquals(new String[] {"L-1"}, valores(m.getIdentificador()));
        assertEquals(1, m.getIndividuos().length);
        i = m.getIndividuos()[0];
        assertEquals(probeta1.getID(), i.getID());
        assertArrayEquals(new String[] {"Cilindro 1"}, textos(i.getNombres()));
        assertArrayEquals(new String[] {"P-1b"}, valores(i.getIdentificador()));
    }

    @Test
    public void accionYPlanQuitanSoloLoQueNombran() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        CCIndividuo probeta1 = new CCIndividuo("P-1");
        CCIndividuo probeta2 = new CCIndividuo("P-2");
        CCMuestra lote1 = new CCMuestra("L-1");
        // setIndividuos gives the sample both individuals at once, in this order.
        lote1.setIndividuos(new CCIndividuo[] {probeta1, probeta2});
        CCMuestra lote2 = new CCMuestra("L-2");
        CCUnidadControl hormigon = new CCUnidadControl(new CCIdentificador("UC-1", "Otro"), "iPilar1", lote1);
        CCUnidadControl acero = new CCUnidadControl(new CCIdentificador("UC-2", "Otro"), "iViga7", lote2);
        doc.addUnidadControl(hormigon);
        doc.addUnidadControl(acero);
        // A result built empty and then marked accepted, shared by every result below.
        CCResultado apto = new CCResultado();
        apto.setAceptacion(true);
        CCResultadoMuestra rLote1 = new CCResultadoMuestra(lote1, apto, new CCResultadoIndividuo[] {
                new CCResultadoIndividuo(probeta1, apto), new CCResultadoIndividuo(probeta2, apto)});
        CCResultadoMuestra rLote2 = new CCResultadoMuestra(lote2, apto, null);
        CCAccionControl ensayo = new CCAccionControl();
        ensayo.addNombre("Ensayo");
        ensayo.addNombre("Rotura");
        ensayo.addDescripcion("Primera tanda");
        ensayo.addDescripcion("Segunda tanda");
        ensayo.addIdentificador(new CCIdentificador("AC-1", "Otro"));
        ensayo.addIdentificador(new CCIdentificador("AC-1b", "Otro"));
        ensayo.setUnidadesControl(new CCUnidadControl[] {hormigon, acero});
        ensayo.setResultadosMuestra(new CCResultadoMuestra[] {rLote1, rLote2});
        CCAccionControl inspeccion = new CCAccionControl();
        doc.addAccionControl(ensayo);
        doc.addAccionControl(inspeccion);
        CCAccionControlPlanificada plan1 = new CCAccionControlPlanificada();
        plan1.setAccionesEjecutadas(new CCAccionControl[] {ensayo, inspeccion});
        CCAccionControlPlanificada plan2 = new CCAccionControlPlanificada();
        CCPlanificacionControl planificacion = new CCPlanificacionControl(hormigon,
                new CCAccionControlPlanificada[] {plan1, plan2});

        CCFicheroFide leido = reabrir(doc);
        // The action is reached through the plan after reopening; its removals must show up once
        // leido is written.
        CCAccionControl a = plan1.getAccionesEjecutadas()[0];
        a.removeNombre(a.getNombres()[0]);
        a.removeDescripcion(a.getDescripcion()[1]);
        a.removeIdentificador(new CCIdentificador("AC-1", "Otro"));
        // acero is the original object; the reread unit with its id is removed.
        a.removeUnidadControl(acero);
        // Removes by the reread object at index 1, the result for lote2.
        a.removeResultadoMuestra(a.getResultadosMuestra()[1]);
        CCResultadoMuestra rm = a.getResultadosMuestra()[0];
        // Drops the first individual result, leaving the one for probeta2.
        rm.removeResultadoIndividuo(rm.getResultadoIndividuo()[0]);
        // These two calls change the plan objects themselves, which the assertions below read
        // back.
        plan1.removeAccionEjecutada(inspeccion);
        planificacion.removeAccionControlPlanificada(plan2);
        // Writes leido with the removals made through the plan and opens it again.
        reabrir(leido);

        CCAccionControl[] ejecutadas = plan1.getAccionesEjecutadas();
        assertEquals(1, ejecutadas.length);
        a = ejecutadas[0];
        assertEquals(ensayo.getID(), a.getID());
        assertArrayEquals(new String[] {"Rotura"}, textos(a.getNombres()));
        assertArrayEquals(new String[] {"Primera tanda"}, textos(a.getDescripcion()));
        assertArrayEquals(new String[] {"AC-1b"}, valores(a.getIdentificador()));
        assertEquals(1, a.getUnidadesControl().length);
        assertEquals(hormigon.getID(), a.getUnidadesControl()[0].getID());
        assertEquals(1, a.getResultadosMuestra().length);
        rm = a.getResultadosMuestra()[0];
        assertEquals(lote1.getID(), rm.getMuestra().getID());
        assertEquals(1, rm.getResultadoIndividuo().length);
        // The one individual result left is the one for probeta2.
        assertEquals(probeta2.getID(), rm.getResultadoIndividuo()[0].getIndividuo().getID());
        assertEquals(1, planificacion.getAccionesControlPlanificada().length);
        assertEquals(plan1.getID(), planificacion.getAccionesControlPlanificada()[0].getID());
    }

    @Test
    public void idsQueNoEstanEnElFicheroEIdentificadorSinTipo() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        CCIndividuo probeta = new CCIndividuo("P-9");
        CCMuestra suelta = new CCMuestra("L-9");
        // addIndividuo puts probeta into suelta, which only fuera holds.
        suelta.addIndividuo(probeta);
        CCUnidadControl fuera = new CCUnidadControl(new CCIdentificador("UC-9", "Otro"), "iX", suelta);
        CCUnidadControl dentro = new CCUnidadControl(new CCIdentificador("UC-1", "Otro"), "iPilar1", new CCMuestra("L-1"));
        doc.addUnidadControl(dentro); // 'fuera' is never handed to the document
        CCResultado apto = new CCResultado();
        apto.setAceptacion(true);
        CCAccionControl ensayo = new CCAccionControl();
        // The action names both units, but only dentro is in the document.
        ensayo.setUnidadesControl(new CCUnidadControl[] {dentro, fuera});
        // The sample result names suelta and its individual probeta, which only exist inside fuera
        // and so never reach the file.
        ensayo.addResultadoMuestra(new CCResultadoMuestra(suelta, apto,
                new CCResultadoIndividuo[] {new CCResultadoIndividuo(probeta, apto)}));
        doc.addAccionControl(ensayo);
        CCAccionControlPlanificada plan = new CCAccionControlPlanificada();
        plan.addAccionEjecutada(ensayo);

        reabrir(doc);

        CCAccionControl a = plan.getAccionesEjecutadas()[0];
        CCUnidadControl[] unidades = a.getUnidadesControl();
        assertEquals(dentro.getID(), unidades[0].getID());
        // A unit id that cannot be found in the opened file comes back as a null entry, keeping
        // the array's length and positions.
        assertNull(unidades[1]);
        CCResultadoMuestra rm = a.getResultadosMuestra()[0];
        // Sample and individual references that cannot be resolved read as null as well, while the
        // result objects themselves are still present.
        assertNull(rm.getMuestra());
        assertNull(rm.getResultadoIndividuo()[0].getIndividuo());

        try {
            // The constructor refuses an obligatory identifier without a type by throwing.
            new CCUnidadControl(new CCIdentificador("UC-X", null), "iX", new CCMuestra());
            fail("the obligatory identifier needs a type");
        } catch (Exception expected) {
        }
    }

    // ---------------------------------------------------------------- job 18

    @Test
    public void requisitosYPrestacionesDelEdificio() throws Exception {
        CCConjuntoElemEval fachadas = new CCConjuntoElemEval();
        fachadas.setTipoElemento("Fachadas");
        fachadas.setValoracion(4);
        // Evaluated elements are an element id plus a level; the ids are plain strings and need
        // not name anything in this document.
        fachadas.addElemento(new CCElementoEvaluado("iMuro1", 3));
        fachadas.addElemento(new CCElementoEvaluado("iVentana2", 2));
        CCConjuntoElemEval particiones = new CCConjuntoElemEval();
        particiones.setTipoElemento("Particiones");
        particiones.setValoracion(5);
        particiones.addElemento(new CCElementoEvaluado("iTabique3", 5));
        // Full constructor: name, identifier value, the sets of evaluated elements and the rating.
        CCPrestacion ruido = new CCPrestacion("Aislamiento acústico", "P-01",
                new CCConjuntoElemEval[] {fachadas, particiones}, 4);
        CCPrestacion luz = new CCPrestacion();
        luz.addNombre("Iluminación natural");
        luz.setValoracion(2);
        // Constructor order: name, identifier value, group, prestaciones and grade.
        CCRequisito habitabilidad = new CCRequisito("Protección frente al ruido", "R-01", "Habitabilidad",
                new CCPrestacion[] {ruido, luz}, 3);
        // Built with a null list of prestaciones, then given luz with addPrestacion.
        CCRequisito propio = new CCRequisito("Confort", "R-02", "Bienestar del usuario", null, 1);
        propio.addPrestacion(luz);

        CCEdificio edificio = new CCEdificio();
        edificio.addPrestacion(ruido);
        edificio.addPrestacion(luz);
        edificio.addRequisito(habitabilidad);
        // luz appears in both requisitos and on the building; the requisitos come back holding its
        // id, so both point at the same prestacion.
        edificio.addRequisito(propio);
        CCSitio sitio = new CCSitio();
        sitio.addEdificio(edificio);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        CCFicheroFide doc = new CCFicheroFide();
        // The descriptor carries the site and its building into the document.
        doc.setDescriptorEdificacion(descriptor);

        CCEdificio leido = reabrir(doc).getDescriptorEdificacion().getSitios()[0].getEdificios()[0];

        CCRequisito[] requisitos = leido.getRequisitos();
        assertEquals(2, requisitos.length);
        CCRequisito r = requisitos[0];
        assertEquals(habitabilidad.getID(), r.getID());
        assertArrayEquals(new String[] {"Protección frente al ruido"}, textos(r.getNombres()));
        assertArrayEquals(new String[] {"R-01"}, valores(r.getIdentificador()));
        assertEquals("Habitabilidad", r.getGrupo());
        // The grade given as the last constructor argument comes back unchanged.
        assertEquals(3, r.getCalificacion());
        CCPrestacion[] deR = r.getPrestaciones();
        assertEquals(2, deR.length);
        assertEquals(ruido.getID(), deR[0].getID());
        assertEquals(luz.getID(), deR[1].getID());
        assertEquals("Bienestar del usuario", requisitos[1].getGrupo());
        assertEquals(1, requisitos[1].getCalificacion());
        assertEquals(luz.getID(), requisitos[1].getPrestaciones()[0].getID());

        CCPrestacion[] prestaciones = leido.getPrestaciones();
        assertEquals(2, prestaciones.length);
        CCPrestacion p = prestaciones[0];
        assertArrayEquals(new String[] {"Aislamiento acústico"}, textos(p.getNombres()));
        assertArrayEquals(new String[] {"P-01"}, valores(p.getIdentificador()));
        assertEquals(4, p.getValoracion());
        CCConjuntoElemEval[] conjuntos = p.getConjuntosElemEval();
        assertEquals(2, conjuntos.length);
        // The sets keep their order and each keeps its own type and rating.
        assertEquals("Fachadas", conjuntos[0].getTipoElemento());
        assertEquals(4, conjuntos[0].getValoracion());
        assertEquals("Particiones", conjuntos[1].getTipoElemento());
        assertEquals(5, conjuntos[1].getValoracion());
        CCElementoEvaluado[] elems = conjuntos[0].getElementos();
        assertEquals(2, elems.length);
        assertEquals("iMuro1", elems[0].getIdElementoEvaluado());
        assertEquals(3, elems[0].getNivel());
        assertEquals("iVentana2", elems[1].getIdElementoEvaluado());
        assertEquals(2, elems[1].getNivel());
        assertEquals("iTabique3", conjuntos[1].getElementos()[0].getIdElementoEvaluado());
        assertEquals(5, conjuntos[1].getElementos()[0].getNivel());
        assertArrayEquals(new String[] {"Iluminación natural"}, textos(prestaciones[1].getNombres()));
        assertEquals(2, prestaciones[1].getValoracion());
    }

    @Test
    public void evaluacionQuitaSoloLoQueNombra() throws Exception {
        CCElementoEvaluado puerta = new CCElementoEvaluado("iPuerta4", 1);
        CCConjuntoElemEval fachadas = new CCConjuntoElemEval();
        fachadas.setTipoElemento("Fachadas");
        fachadas.setElementosEvaluados(new CCElementoEvaluado[] {
                new CCElementoEvaluado("iMuro1", 3), new CCElementoEvaluado("iVentana2", 2), puerta});
        // Removed before writing, so iPuerta4 never reaches the file.
        fachadas.removeElemento(puerta);
        CCConjuntoElemEval particiones = new CCConjuntoElemEval();
        particiones.setTipoElemento("Particiones");
        particiones.addElemento(new CCElementoEvaluado("iTabique3", 5));
        CCPrestacion ruido = new CCPrestacion("Aislamiento acústico", "P-01",
                new CCConjuntoElemEval[] {fachadas, particiones}, 4);
        CCPrestacion luz = new CCPrestacion();
        CCRequisito habitabilidad = new CCRequisito("Ruido", "R-01", "Habitabilidad",
                new CCPrestacion[] {ruido, luz}, 3);
        CCRequisito propio = new CCRequisito("Confort", "R-02", "Seguridad", new CCPrestacion[] {luz}, 1);
        CCEdificio edificio = new CCEdificio();
        edificio.setPrestaciones(new CCPrestacion[] {ruido, luz});
        edificio.setRequisitos(new CCRequisito[] {habitabilidad, propio});
        CCSitio sitio = new CCSitio();
        sitio.addEdificio(edificio);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        CCFicheroFide doc = new CCFicheroFide();
        doc.setDescriptorEdificacion(descriptor);

        CCFicheroFide leido = reabrir(doc);
        CCEdificio e = leido.getDescriptorEdificacion().getSitios()[0].getEdificios()[0];
        // The match goes by element id: the level given, 0, differs from the stored 2, yet
        // iVentana2 is removed.
        e.getPrestaciones()[0].removeElementoEvaluado(new CCElementoEvaluado("iVentana2", 0));
        // Takes ruido out of the first requisito only; the building keeps it.
        e.getRequisitos()[0].removePrestacion(ruido);
        e.removePrestacion(luz); // also from the requisitos that name it
        e.removeRequisito(propio);
        // Written and opened by hand so the path is kept for the raw-text checks at the end.
        String path = tmp.newFile().getAbsolutePath();
        leido.ToXmlFile(path);
        CCFicheroFide otra = new CCFicheroFide();
        otra.abrirFichero(path);

        e = otra.getDescriptorEdificacion().getSitios()[0].getEdificios()[0];
        CCPrestacion[] prestaciones = e.getPrestaciones();
        assertEquals(1, prestaciones.length);
        assertEquals(ruido.getID(), prestaciones[0].getID());
        CCConjuntoElemEval[] conjuntos = prestaciones[0].getConjuntosElemEval();
        assertEquals(1, conjuntos[0].getElementos().length);
        assertEquals("iMuro1", conjuntos[0].getElementos()[0].getIdElementoEvaluado());
        assertEquals("iTabique3", conjuntos[1].getElementos()[0].getIdElementoEvaluado());
        CCRequisito[] requisitos = e.getRequisitos();
        assertEquals(1, requisitos.length);
        assertEquals(habitabilidad.getID(), requisitos[0].getID());
        // The first requisito lost ruido directly and luz through the building, so it has no
        // prestaciones left and the getter returns null.
        assertNull(requisitos[0].getPrestaciones());
        String xml = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)), "UTF-8");
        // Searching the raw XML for the ids shows that no reference to the removed objects is
        // written anywhere.
        assertFalse("no reference to the removed requisito is left", xml.contains(propio.getID()));
        assertFalse("no reference to the removed prestacion is left", xml.contains(luz.getID()));
    }

    /** A document whose one site holds the given buildings. */
    private static CCFicheroFide documentoConEdificios(CCEdificio... edificios) throws Exception {
        // One new site holding the buildings in the order given, under a new descriptor set on a
        // new document.
        CCSitio sitio = new CCSitio();
        for (CCEdificio e : edificios) sitio.addEdificio(e);
        CCDescriptorEdificacion descriptor = new CCDescriptorEdificacion();
        descriptor.addSitio(sitio);
        CCFicheroFide doc = new CCFicheroFide();
        doc.setDescriptorEdificacion(descriptor);
        return doc;
    }

    /** removePrestacion on a building with no requisitos, and with a requisito that names no prestacion. */
    @Test
    public void quitarPrestacionSinRequisitosOSinListaDePrestaciones() throws Exception {
        CCPrestacion ruido = new CCPrestacion();
        CCPrestacion luz = new CCPrestacion();
        CCPrestacion agua = new CCPrestacion();
        CCEdificio edificio = new CCEdificio();
        edificio.setPrestaciones(new CCPrestacion[] {ruido, luz, agua});
        // ruido goes while the building has no requisitos; agua goes after a requisito with a null
        // list was added, and neither call may fail.
        edificio.removePrestacion(ruido);
        CCRequisito confort = new CCRequisito("Confort", "R-02", "Seguridad", null, 1);
        edificio.addRequisito(confort);
        edificio.removePrestacion(agua);

        CCEdificio e = reabrir(documentoConEdificios(edificio)).getDescriptorEdificacion().getSitios()[0].getEdificios()[0];
        assertEquals(1, e.getPrestaciones().length);
        // Only luz is left of the three prestaciones.
        assertEquals(luz.getID(), e.getPrestaciones()[0].getID());
        // The requisito with no prestaciones is still there after the removals.
        assertEquals(confort.getID(), e.getRequisitos()[0].getID());
    }

    /** getCalificacion is null on a building with no evaluation and on one with requisitos but no grade. */
    @Test
    public void calificacionAusenteEsNull() throws Exception {
        CCEdificio sinEvaluacion = new CCEdificio();
        CCEdificio conRequisito = new CCEdificio();
        conRequisito.addRequisito(new CCRequisito("Confort", "R-02", "Seguridad", null, 1));

        CCEdificio[] e = reabrir(documentoConEdificios(sinEvaluacion, conRequisito)).getDescriptorEdificacion().getSitios()[0].getEdificios();
        // A building with no evaluation and one whose requisito has a grade both read their own
        // grade as null.
        assertNull(e[0].getCalificacion());
        assertNull(e[1].getCalificacion());
    }

    /** setRequisitos replaces the requisitos and their ids in the building's rating. */
    @Test
    public void setRequisitosSustituyeLosAnteriores() throws Exception {
        CCRequisito ruido = new CCRequisito("Ruido", "R-01", "Habitabilidad", null, 3);
        CCRequisito confort = new CCRequisito("Confort", "R-02", "Seguridad", null, 1);
        CCEdificio edificio = new CCEdificio();
        edificio.setRequisitos(new CCRequisito[] {ruido});
        // The second call must replace the first list, not add to it.
        edificio.setRequisitos(new CCRequisito[] {confort});
        String path = tmp.newFile().getAbsolutePath();
        documentoConEdificios(edificio).ToXmlFile(path);
        CCFicheroFide leido = new CCFicheroFide();
        leido.abrirFichero(path);

        CCRequisito[] requisitos = leido.getDescriptorEdificacion().getSitios()[0].getEdificios()[0].getRequisitos();
        assertEquals(1, requisitos.length);
        assertEquals(confort.getID(), requisitos[0].getID());
        String xml = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)), "UTF-8");
        // The raw file is searched for the replaced requisito's id, so not even a leftover
        // reference may remain.
        assertFalse("no id of the replaced requisito is left", xml.contains(ruido.getID()));
    }

    /** Un nombre de la lista puesto tras un texto propio sustituye a ese texto (CCCertificado.setTipoCertificado, CCRol.setCargo). */
    @Test
    public void tipoYCargoDeLaListaSustituyenAlTextoPropio() throws Exception {
        CCRol rol = new CCRol();
        // A free text first and then a list value; the list value is what comes back.
        rol.setCargo("Certificadora acreditada");
        rol.setCargo("EntidadCertificadora");
        CCPersona persona = new CCPersona();
        persona.setNombre("Certificadora Norte");
        persona.addRol(rol);
        CCAgente entidad = new CCAgente();
        entidad.addAgente(null, persona, null);
        CCCertificado certificado = new CCCertificado();
        certificado.setTipoCertificado("Sello de calidad acústica");
        // Tipo1 replaces the free text set just before.
        certificado.setTipoCertificado("Tipo1");
        certificado.setEntidadCertificacion(entidad);
        CCFicheroFide doc = new CCFicheroFide();
        // The agent goes into the document so the certificate's entity reference resolves on
        // reading.
        doc.addAgente(entidad);
        doc.addCertificado(certificado);

        CCCertificado leido = reabrir(doc).getCertificados()[0];
        assertEquals("Tipo1", leido.getTipoCertificado());
        assertEquals("EntidadCertificadora", leido.getEntidadCertificacion().getPersona().getRoles()[0].getCargo());
    }

    /** A certificate with only its grant or only its expiry date reads the other as null. */
    @Test
    public void certificadoConUnaSolaFechaLeeLaOtraNula() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        CCCertificado concedido = new CCCertificado();
        concedido.setFechaConcesion(fecha(2020, Calendar.MARCH, 12));
        CCCertificado caduca = new CCCertificado();
        caduca.setFechaExpiracion(fecha(2030, Calendar.MARCH, 12));
        doc.addCertificado(concedido);
        doc.addCertificado(caduca);

        CCCertificado[] leidos = reabrir(doc).getCertificados();

        assertFecha(fecha(2020, Calendar.MARCH, 12), leidos[0].getFechaConcesion());
        // Each certificate reads the date it was never given as null, not as the other date.
        assertNull(leidos[0].getFechaExpiracion());
        assertNull(leidos[1].getFechaConcesion());
        assertFecha(fecha(2030, Calendar.MARCH, 12), leidos[1].getFechaExpiracion());
    }

    /** A new unit takes setIdentificador; an action reads a missing date, type or remark as null. */
    @Test
    public void unidadNuevaConIdentificadoresYAccionesSinDatosOpcionales() throws Exception {
        CCFicheroFide doc = new CCFicheroFide();
        CCUnidadControl unidad = new CCUnidadControl();
        // The unit is built empty and gets its identifiers with setIdentificador instead of
        // through the constructor.
        unidad.setIdentificador(new CCIdentificador[] {new CCIdentificador("UC-1", "Otro")});
        doc.addUnidadControl(unidad);
        CCAccionControl desde = new CCAccionControl();
        desde.setFechaInicio(fecha(2022, Calendar.MAY, 10));
        CCAccionControl hasta = new CCAccionControl();
        hasta.setFechaFin(fecha(2022, Calendar.JUNE, 1));
        CCAccionControl vacia = new CCAccionControl();
        doc.addAccionControl(desde);
        doc.addAccionControl(hasta);
        doc.addAccionControl(vacia);
        CCAccionControlPlanificada plan = new CCAccionControlPlanificada();
        plan.setAccionesEjecutadas(new CCAccionControl[] {desde, hasta, vacia});
        CCPlanificacionControl planificacion = new CCPlanificacionControl(unidad,
                new CCAccionControlPlanificada[] {plan});

        // The returned document is not used; the checks read through the plan objects.
        reabrir(doc);

        assertArrayEquals(new String[] {"UC-1"}, valores(planificacion.getUnidadControl().getIdentificador()));
        CCAccionControl[] acciones = plan.getAccionesEjecutadas();
        assertFecha(fecha(2022, Calendar.MAY, 10), acciones[0].getFechaInicio());
        // An action given only a start date reads its end date as null, and the reverse below.
        assertNull(acciones[0].getFechaFin());
        assertNull(acciones[1].getFechaInicio());
        assertFecha(fecha(2022, Calendar.JUNE, 1), acciones[1].getFechaFin());
        // An action with no optional data reads its remarks and its type as null.
        assertNull(acciones[2].getObservaciones());
        assertNull(acciones[2].getTipo());
    }
}
