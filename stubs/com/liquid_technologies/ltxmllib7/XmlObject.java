// Small stand-in replacing the commercial XML data-binding runtime com.liquid_technologies.ltxmllib7,
// which no registry serves: only the members the project's code calls.
package com.liquid_technologies.ltxmllib7;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidValueException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Writes and reads an object through reflection on its fields (declaration order, superclass
 * fields first). The root element is named after the class; a simple value (String, number,
 * Boolean, BigInteger, BigDecimal, enum, DateTime) is an attribute named as the field, the field
 * {@code text} is the element's text; an XmlObject field is a child element named as the field
 * with its first letter upper-cased, a collection one such element per item. Null values and
 * empty collections are not written. Where a value's class is not the declared one, the element
 * carries xsi:type with the simple class name, looked up in the declared type's package on reading.
 */
public abstract class XmlObject {

    private static final String XSI = XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI;
    private static final Set<Class<?>> SIMPLE = Set.of(String.class, Integer.class, int.class,
            Long.class, long.class, Short.class, short.class, Byte.class, byte.class, Float.class,
            float.class, Double.class, double.class, Boolean.class, boolean.class, BigInteger.class,
            BigDecimal.class, DateTime.class);

    public void toXmlFile(String path) throws LtException, IOException {
        Map<String, String> aliases = XmlSerializationContext.Default.getNamespaceAliases().aliases;
        String xsi = null;
        for (Map.Entry<String, String> alias : aliases.entrySet()) {
            if (XSI.equals(alias.getValue())) {
                xsi = alias.getKey();
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
            w.writeStartDocument("UTF-8", "1.0");
            writeObject(w, xsi == null ? "xsi" : xsi, this, getClass().getSimpleName(), false, 0, aliases);
            w.writeCharacters("\n");
            w.writeEndDocument();
            w.close();
        } catch (XMLStreamException ex) {
            throw new LtException("Cannot write " + path + ": " + ex.getMessage());
        }
        Files.write(Paths.get(path), out.toByteArray());
    }

    public void fromXmlFile(String path) throws LtException, IOException {
        XmlObject fresh = (XmlObject) newInstance(getClass());
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            SAXParser parser = factory.newSAXParser();
            parser.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            parser.parse(new File(path), new Reader(fresh));
        } catch (SAXException ex) {
            if (ex.getException() instanceof LtException) {
                throw (LtException) ex.getException();
            }
            String line = ex instanceof SAXParseException ? " at line " + ((SAXParseException) ex).getLineNumber() : "";
            throw new LtException("Not well-formed XML in " + path + line + ": " + ex.getMessage());
        } catch (ParserConfigurationException ex) {
            throw new LtException("Cannot read " + path + ": " + ex.getMessage());
        }
        for (Field f : fields(getClass())) {
            Object value = get(f, fresh);
            Object mine = get(f, this);
            try {
                if (Modifier.isFinal(f.getModifiers()) && mine instanceof XmlCollection && value != null) {
                    @SuppressWarnings("unchecked")
                    XmlCollection<Object> target = (XmlCollection<Object>) mine;
                    target.items.clear();
                    target.items.addAll(((XmlCollection<?>) value).items);
                } else {
                    f.set(this, value);
                }
            } catch (IllegalAccessException ex) {
                throw new LtException("Cannot set field '" + f.getName() + "' of " + getClass().getSimpleName());
            }
        }
    }

    // ---- writing

    /**
     * Writes obj as the element name, on a new line indented to depth: its attributes, text and
     * child elements. The root gets the namespace declarations. Inside an element with text,
     * depth is -1: no indentation, which would join the text.
     */
    private static void writeObject(XMLStreamWriter w, String xsi, Object obj, String name, boolean typed,
            int depth, Map<String, String> namespaces) throws LtException, XMLStreamException {
        List<Field> fields = fields(obj.getClass());
        Object text = null;
        boolean children = false;
        for (Field f : fields) {
            Object value = get(f, obj);
            if (value instanceof XmlCollection) {
                children |= !((XmlCollection<?>) value).items.isEmpty();
            } else if (!isSimple(f.getType())) {
                children |= value != null;
            } else if (f.getName().equals("text")) {
                text = value;
            }
        }
        indent(w, depth);
        if (text == null && !children) {
            w.writeEmptyElement(name);
        } else {
            w.writeStartElement(name);
        }
        if (namespaces != null) {
            for (Map.Entry<String, String> alias : namespaces.entrySet()) {
                w.writeNamespace(alias.getKey(), alias.getValue());
            }
            if (!namespaces.containsValue(XSI)) {
                w.writeNamespace(xsi, XSI);
            }
        }
        if (typed) {
            w.writeAttribute(xsi, XSI, "type", obj.getClass().getSimpleName());
        }
        for (Field f : fields) {
            Object value = get(f, obj);
            if (value != null && isSimple(f.getType()) && !f.getName().equals("text")) {
                w.writeAttribute(f.getName(), toText(value));
            }
        }
        if (text == null && !children) {
            return;
        }
        if (text != null) {
            writeText(w, toText(text));
        }
        int childDepth = text == null && depth >= 0 ? depth + 1 : -1;
        for (Field f : fields) {
            Object value = get(f, obj);
            String child = Character.toUpperCase(f.getName().charAt(0)) + f.getName().substring(1);
            if (value instanceof XmlCollection) {
                XmlCollection<?> collection = (XmlCollection<?>) value;
                for (Object item : collection.items) {
                    writeChild(w, xsi, item, child, collection.itemClass, childDepth);
                }
            } else if (value != null && !isSimple(f.getType())) {
                writeChild(w, xsi, value, child, f.getType(), childDepth);
            }
        }
        if (childDepth >= 0) {
            indent(w, depth);
        }
        w.writeEndElement();
    }

    /** Writes a field's value or a collection item. */
    private static void writeChild(XMLStreamWriter w, String xsi, Object value, String name,
            Class<?> declared, int depth) throws LtException, XMLStreamException {
        if (value instanceof XmlObject) {
            writeObject(w, xsi, value, name, value.getClass() != declared, depth, null);
        } else if (isSimple(value.getClass())) {
            indent(w, depth);
            w.writeStartElement(name);
            writeText(w, toText(value));
            w.writeEndElement();
        } else {
            throw new LtException("Cannot write element '" + name + "': " + value.getClass().getName()
                    + " is not an XmlObject");
        }
    }

    private static void indent(XMLStreamWriter w, int depth) throws XMLStreamException {
        if (depth >= 0) {
            w.writeCharacters("\n" + "    ".repeat(depth));
        }
    }

    /** Writes element text; a carriage return as &#13;, since a parser reads a raw one as a line feed. */
    private static void writeText(XMLStreamWriter w, String text) throws XMLStreamException {
        String[] parts = text.split("\r", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                w.writeEntityRef("#13");
            }
            w.writeCharacters(parts[i]);
        }
    }

    private static String toText(Object value) {
        return value.toString();
    }

    // ---- reading

    /** Fills the fresh object from the SAX events of the file. */
    private static class Reader extends DefaultHandler {

        private final XmlObject root;
        private final Deque<Frame> stack = new ArrayDeque<>();
        private Locator locator;

        Reader(XmlObject root) {
            this.root = root;
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            this.locator = locator;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            try {
                Frame frame;
                if (stack.isEmpty()) {
                    String expected = root.getClass().getSimpleName();
                    if (!localName.equals(expected)) {
                        throw error("Root element '" + localName + "' is not " + expected);
                    }
                    frame = new Frame(localName, root, null, null);
                } else {
                    frame = child(stack.peek(), localName, attributes.getValue(XSI, "type"));
                }
                if (frame.object != null) {
                    setAttributes(frame, attributes);
                } else if (attributes.getLength() > 0) {
                    for (int i = 0; i < attributes.getLength(); i++) {
                        if (!XSI.equals(attributes.getURI(i))) {
                            throw error("Unknown attribute '" + attributes.getQName(i) + "' in " + localName);
                        }
                    }
                }
                stack.push(frame);
            } catch (LtException ex) {
                throw new SAXException(ex);
            }
        }

        private Frame child(Frame parent, String name, String xsiType) throws LtException {
            Field f = parent.object == null ? null
                    : field(parent.object.getClass(), Character.toLowerCase(name.charAt(0)) + name.substring(1));
            if (f == null || isSimple(f.getType())) {
                throw error("Unknown element '" + name + "' in " + parent.name);
            }
            parent.children = true;
            if (XmlCollection.class.isAssignableFrom(f.getType())) {
                @SuppressWarnings("unchecked")
                XmlCollection<Object> collection = (XmlCollection<Object>) get(f, parent.object);
                if (collection == null) {
                    throw error("Collection field '" + f.getName() + "' of " + parent.name + " is null");
                }
                if (isSimple(collection.itemClass)) {
                    return new Frame(name, null, collection, collection.itemClass);
                }
                Object item = create(collection.itemClass, xsiType, name);
                collection.items.add(item);
                return new Frame(name, item, null, null);
            }
            Object value = create(f.getType(), xsiType, name);
            try {
                f.set(parent.object, value);
            } catch (IllegalAccessException ex) {
                throw error("Cannot set element '" + name + "' in " + parent.name);
            }
            return new Frame(name, value, null, null);
        }

        private Object create(Class<?> declared, String xsiType, String name) throws LtException {
            Class<?> type = declared;
            if (xsiType != null) {
                String simpleName = xsiType.substring(xsiType.indexOf(':') + 1);
                String pkg = declared.getPackageName();
                try {
                    type = Class.forName(pkg.isEmpty() ? simpleName : pkg + "." + simpleName, true,
                            declared.getClassLoader());
                } catch (ClassNotFoundException ex) {
                    type = null;
                }
                if (type == null || !declared.isAssignableFrom(type)) {
                    throw error("Unknown xsi:type '" + xsiType + "' for element '" + name + "'");
                }
            }
            if (!XmlObject.class.isAssignableFrom(type) || type.isInterface()
                    || Modifier.isAbstract(type.getModifiers())) {
                throw error("Cannot create a " + type.getSimpleName() + " for element '" + name
                        + "'" + (xsiType == null ? " without xsi:type" : ""));
            }
            return newInstance(type);
        }

        private void setAttributes(Frame frame, Attributes attributes) throws LtException {
            for (int i = 0; i < attributes.getLength(); i++) {
                String uri = attributes.getURI(i);
                if (XSI.equals(uri) || XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(uri)) {
                    continue;
                }
                String name = attributes.getLocalName(i);
                Field f = uri.isEmpty() && !name.equals("text") ? field(frame.object.getClass(), name) : null;
                if (f == null || !isSimple(f.getType())) {
                    throw error("Unknown attribute '" + attributes.getQName(i) + "' in " + frame.name);
                }
                set(f, frame.object, attributes.getValue(i), "attribute '" + name + "' in " + frame.name);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) {
            stack.peek().text.append(ch, start, length);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            Frame frame = stack.pop();
            String text = frame.text.toString();
            try {
                if (frame.object == null) {
                    frame.collection.items.add(fromText(frame.itemClass, text, "element '" + frame.name + "'"));
                    return;
                }
                Field f = field(frame.object.getClass(), "text");
                if (f != null && isSimple(f.getType())) {
                    if ((!text.isEmpty() || f.getType() == String.class) && !(frame.children && text.isBlank())) {
                        set(f, frame.object, text, "text of " + frame.name);
                    }
                } else if (!text.isBlank()) {
                    throw error("Unexpected text '" + text.strip() + "' in " + frame.name);
                }
            } catch (LtException ex) {
                throw new SAXException(ex);
            }
        }

        private void set(Field f, Object target, String text, String where) throws LtException {
            try {
                f.set(target, fromText(f.getType(), text, where));
            } catch (IllegalAccessException ex) {
                throw error("Cannot set " + where);
            }
        }

        private Object fromText(Class<?> type, String text, String where) throws LtException {
            try {
                return XmlObject.fromText(type, text);
            } catch (IllegalArgumentException | LtInvalidValueException ex) {
                throw new LtInvalidValueException("Invalid value '" + text + "' for " + where + at());
            }
        }

        private LtException error(String message) {
            return new LtException(message + at());
        }

        private String at() {
            return locator == null ? "" : " at line " + locator.getLineNumber();
        }
    }

    /** One open element: the object it fills, or for a simple collection item, its collection. */
    private static class Frame {
        final String name;
        final Object object;
        final XmlCollection<Object> collection;
        final Class<?> itemClass;
        final StringBuilder text = new StringBuilder();
        boolean children;

        Frame(String name, Object object, XmlCollection<Object> collection, Class<?> itemClass) {
            this.name = name;
            this.object = object;
            this.collection = collection;
            this.itemClass = itemClass;
        }
    }

    /** Converts text to a simple type; text that does not convert -> IllegalArgumentException or LtInvalidValueException. */
    private static Object fromText(Class<?> type, String text) throws LtInvalidValueException {
        String s = text.strip();
        if (type == String.class) {
            return text;
        } else if (type == Integer.class || type == int.class) {
            return Integer.valueOf(s);
        } else if (type == Long.class || type == long.class) {
            return Long.valueOf(s);
        } else if (type == Short.class || type == short.class) {
            return Short.valueOf(s);
        } else if (type == Byte.class || type == byte.class) {
            return Byte.valueOf(s);
        } else if (type == Float.class || type == float.class) {
            return Float.valueOf(s);
        } else if (type == Double.class || type == double.class) {
            return Double.valueOf(s);
        } else if (type == Boolean.class || type == boolean.class) {
            if (!s.equals("true") && !s.equals("false")) {
                throw new IllegalArgumentException(s);
            }
            return Boolean.valueOf(s);
        } else if (type == BigInteger.class) {
            return new BigInteger(s);
        } else if (type == BigDecimal.class) {
            return new BigDecimal(s);
        } else if (type == DateTime.class) {
            return DateTime.parse(s);
        }
        for (Object constant : type.getEnumConstants()) {
            if (constant.toString().equals(text)) {
                return constant;
            }
        }
        throw new IllegalArgumentException(text);
    }

    // ---- reflection

    private static boolean isSimple(Class<?> type) {
        return SIMPLE.contains(type) || type.isEnum();
    }

    /** The instance fields of type, superclass fields first, each in declaration order. */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        if (type.getSuperclass() != null && type.getSuperclass() != XmlObject.class) {
            fields.addAll(fields(type.getSuperclass()));
        }
        for (Field f : type.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    private static Object get(Field f, Object target) throws LtException {
        try {
            return f.get(target);
        } catch (IllegalAccessException ex) {
            throw new LtException("Cannot read field '" + f.getName() + "' of " + target.getClass().getSimpleName());
        }
    }

    private static Object newInstance(Class<?> type) throws LtException {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new LtException("Cannot create a " + type.getName() + ": " + ex);
        }
    }
}
