package es.org.lanvizo.aplicacion.cCfide;

import FIDELib.ColeccionElementosConstructivos;
import FIDELib.ColeccionTiposElementosConstructivos;
import FIDELib.FicheroFIDE;
import FIDELib.FicheroFIDE_ColeccionElementosConstructivos_Group;
import FIDELib.FicheroFIDE_ColeccionTipomentosConstructivos_Group;

import com.liquid_technologies.ltxmllib7.XmlSerializationContext;
import com.liquid_technologies.ltxmllib7.exceptions.LtException;

import java.io.File;
import java.io.IOException;
import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import org.xml.sax.SAXException;

/**
 * Wraps a FIDE document: version and file access, XML validation and export, the
 * building descriptor accessors, and the methods that add construction elements to the
 * document's element and type collections.
 */
public class CCFicheroFide {

    /**
     * Static, so every instance shares one document: constructing a new CCFicheroFide replaces the
     * document seen through all existing instances.
     */
    private static FicheroFIDE fichero;

    //<editor-fold defaultstate="collapsed" desc="Constructores">
    public CCFicheroFide()
    {
        // Every construction resets the shared document to an empty one with version "2.2". A
        // failure to set the version is only printed, leaving the new document without a version.
        fichero = new FicheroFIDE();
        try {
            fichero.setVersion("2.2");
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Fichero">

    public String getVersion(){
        try {
            return fichero.getVersion();
        }  catch (LtException ex) {
            // Returns null instead of propagating when the version cannot be read, so null means
            // either a read failure or a missing value.
            ex.printStackTrace();
            return null;
        }
    }

    public void abrirFichero(String path) throws SAXException, LtException, IOException
    {
        // Validation runs before loading. An invalid file throws SAXException and leaves the
        // current document as it was.
        validarFicheroXML(path, "FIDE.xsd");
        fichero.fromXmlFile(path);
    }
    
    public void abrirFicheroSinValidar(String path) throws LtException, IOException
    {
        // Loads without checking against the schema, so content the schema would reject can end up
        // in the document.
        fichero.fromXmlFile(path);
    }

    /**
     * @param path - Ruta del fichero a validar
     * @param rutaxsd - Ruta del esquema por el cual validar
     * @throws org.xml.sax.SAXException - Si el fichero no es válido dará
     * excepción
     */
    public void validarFicheroXML(String path, String rutaxsd) throws SAXException, IOException {
        // A new factory, schema and validator are built on every call, so changes to the schema
        // file take effect on the next validation.
        SchemaFactory factory
                = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        // "FIDE.xsd" is passed as a relative path by the callers here. It resolves against the
        // process working directory, not against the location of the validated file.
        File schemaLocation = new File(rutaxsd);
        Schema schema = factory.newSchema(schemaLocation);
        Validator validator = schema.newValidator();
        // No external DTDs are loaded from the validated document
        validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        // The path is used as a system identifier, and the validator reads the file directly from
        // it.
        Source source = new StreamSource(path);
        validator.validate(source);
    }

    public void ToXmlFile(String path) throws Exception {
        try {
            // These edits change the library's shared default serialization context, so they
            // affect every later serialization in the process, not just this document. Dropping
            // the "xs" alias and adding "xsi" decides which prefixes appear in the written XML.
            XmlSerializationContext.Default.getNamespaceAliases().remove("xs");
            XmlSerializationContext.Default.getNamespaceAliases().add("xsi", "http://www.w3.org/2001/XMLSchema-instance");
            // The document is written to a temporary file first and validated there, so a document
            // that fails the schema throws before the target path is written. The target file is
            // untouched when validation fails.
            java.io.File temporal = java.io.File.createTempFile("fide", ".xml");
            fichero.toXmlFile(temporal.getAbsolutePath());
            validarFicheroXML(temporal.getAbsolutePath(), "FIDE.xsd");
            // The document is serialized a second time here. The bytes checked were those of the
            // temporary file, and this write happens only after that validation passed.
            fichero.toXmlFile(path);
        } catch (Exception ex) {
            // Any failure is rethrown as a plain Exception carrying only the message. The original
            // type and stack trace are lost, so callers cannot tell a schema failure from an I/O
            // failure by type.
            throw new Exception(ex.getMessage());
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Definición edificcación">

    public void setDescriptorEdificacion(CCDescriptorEdificacion descriptor) throws Exception {
        try {
            if (descriptor != null) {
                // Stores the library object held by the wrapper, not a copy of its values.
                fichero.setDescriptorEdificacion(descriptor.getDescriptorEdificacion());
            } else {
                // Passing null clears the descriptor from the document rather than leaving the
                // previous one in place.
                fichero.setDescriptorEdificacion(null);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    public CCDescriptorEdificacion getDescriptorEdificacion() throws Exception {
        try {
            // A document without a descriptor gives null. Otherwise a new wrapper is built on
            // every call around the stored library object.
            if (fichero.getDescriptorEdificacion() == null) {
                return null;
            } else {
                CCDescriptorEdificacion cDesc = new CCDescriptorEdificacion();
                cDesc.setDescriptorEdificacion(fichero.getDescriptorEdificacion());
                return cDesc;
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Colecciones">

    public void addElementoConstructivoCerramientoHorizontal(CCElementoConstructivoCerramientoHorizontal elemento) {
        try {
            // Both collections are created on first use, so each add method works on a freshly
            // loaded or empty document.
            if (fichero.getColeccionElementosConstructivos()== null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            // Each call appends one group entry to each list: the type goes to the type collection
            // and the element to the element collection. Entries are never merged or checked for
            // duplicates, so adding the same element twice yields two entries of each.
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoCerramientoHorizontal(elemento.getTipoCerramientoHorizontal());
            // The type is appended before the element. If this add throws an LtException, the
            // element is never added. Any type entry that went in before the failure stays in the
            // document.
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoCerramientoHorizontal(elemento.getCerramientoHorizontal());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            // LtException is only printed and the method returns normally, so the caller cannot
            // see that nothing, or only the type, was added. A null elemento raises
            // NullPointerException, which is not caught here.
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add: one type entry followed by one element entry.
     */
    public void addElementoConstructivoCerramientoVertical(CCElementoConstructivoCerramientoVertical elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoCerramientoVertical(elemento.getTipoCerramientoVertical());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoCerramientoVertical(elemento.getCerramientoVertical());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add, using the user-defined element and its type.
     */
    public void addElementoConstructivoDefUsuario(CCElementoConstructivoDefUsuario elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoDefUsuario(elemento.getElementoConstructivoTipoDefUsuario());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoDefUsuario(elemento.getElementoConstructivoDefUsuario());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add, for the opening element and its type.
     */
    public void addElementoConstructivoHueco(CCElementoConstructivoHueco elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoHueco(elemento.getTipoHueco());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoHueco(elemento.getHueco());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add, for the curtain wall and its type.
     */
    public void addElementoConstructivoMuroCortina(CCElementoConstructivoMuroCortina elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoMuroCortina(elemento.getTipoMuroCortina());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoMuroCortina(elemento.getMuroCortina());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add, for the door and its type.
     */
    public void addElementoConstructivoPuerta(CCElementoConstructivoPuerta elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoPuerta(elemento.getTipoPuerta());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoPuerta(elemento.getPuerta());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add, for the window and its type.
     */
    public void addElementoConstructivoVentana(CCElementoConstructivoVentana elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoVentana(elemento.getTipoVentana());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoVentana(elemento.getVentana());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add, for the beam and its type.
     */
    public void addElementoConstructivoViga(CCElementoConstructivoViga elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos()== null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoViga(elemento.getTipoViga());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoViga(elemento.getViga());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add, for the pillar and its type.
     */
    public void addElementoConstructivoPilar(CCElementoConstructivoPilar elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoPilar(elemento.getTipoPilar());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoPilar(elemento.getPilar());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add. The type comes from
     * getElementoConstructivoTipoTramo.
     */
    public void addElementoConstructivoTramoEscalera(CCElementoConstructivoTramoEscalera elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoTramoEscalera(elemento.getElementoConstructivoTipoTramo());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoTramoEscalera(elemento.getElementoConstructivoTramoEscalera());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add. The type comes from
     * getElementoConstructivoTipoTramo.
     */
    public void addElementoConstructivoTramoRampa(CCElementoConstructivoTramoRampa elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoTramoRampa(elemento.getElementoConstructivoTipoTramo());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoTramoRampa(elemento.getElementoConstructivoTramoRampa());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the element collection is touched here. No type entry is added, and the type collection
     * is not created.
     */
    public void addElementoConstructivoEscalera(CCElementoConstructivoEscalera elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            coleccion.setElementoConstructivoEscalera(elemento.getElementoConstructivoEscalera());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like the staircase add, this appends only to the element collection and adds no type entry.
     */
    public void addElementoConstructivoRampa(CCElementoConstructivoRampa elemento) {
        try {
            if (fichero.getColeccionElementosConstructivos() == null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            coleccion.setElementoConstructivoRampa(elemento.getElementoConstructivoRampa());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Same steps as the horizontal enclosure add, for the railing and its type.
     */
    public void addElementoConstructivoBarandilla(CCElementoConstructivoBarandilla elemento)
    {
        try {
            if (fichero.getColeccionElementosConstructivos()== null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoBarandilla(elemento.getElementoConstructivoTipoBarandilla());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoBarandilla(elemento.getBarandilla());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as the horizontal enclosure add, for the slab and its type.
     */
    public void addElementoConstructivoLosa(CCElementoConstructivoLosa elemento)
    {
        try {
            if (fichero.getColeccionElementosConstructivos()== null) fichero.setColeccionElementosConstructivos(new ColeccionElementosConstructivos());
            if (fichero.getColeccionTiposElementosConstructivos() == null) fichero.setColeccionTiposElementosConstructivos(new ColeccionTiposElementosConstructivos());
            FicheroFIDE_ColeccionElementosConstructivos_Group coleccion = new FicheroFIDE_ColeccionElementosConstructivos_Group();
            FicheroFIDE_ColeccionTipomentosConstructivos_Group coleccionTipo = new FicheroFIDE_ColeccionTipomentosConstructivos_Group();
            coleccionTipo.setElementoConstructivoTipoLosa(elemento.getElementoConstructivoTipoLosa());
            fichero.getColeccionTiposElementosConstructivos().getFicheroFIDE_ColeccionTipentosConstructivos_Group().add(coleccionTipo);
            coleccion.setElementoConstructivoLosa(elemento.getElementoConstructivoLosa());
            fichero.getColeccionElementosConstructivos().getFicheroFIDE_ColeccionEleentosConstructivos_Group().add(coleccion);
        } catch (LtException ex) {
            ex.printStackTrace();
        }
    }
    //</editor-fold>

}
