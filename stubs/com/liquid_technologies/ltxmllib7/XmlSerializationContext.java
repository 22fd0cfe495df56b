// Small stand-in replacing the commercial XML data-binding runtime com.liquid_technologies.ltxmllib7,
// which no registry serves: only the members the project's code calls.
package com.liquid_technologies.ltxmllib7;

import java.util.LinkedHashMap;
import java.util.Map;

/** The namespace aliases (prefix -> URI) that XmlObject.toXmlFile declares on the root element. */
public class XmlSerializationContext {

    public static XmlSerializationContext Default = new XmlSerializationContext();

    private final NamespaceAliases namespaceAliases = new NamespaceAliases();

    private XmlSerializationContext() {
        namespaceAliases.add("xs", "http://www.w3.org/2001/XMLSchema");
    }

    public NamespaceAliases getNamespaceAliases() {
        return namespaceAliases;
    }

    public static class NamespaceAliases {

        final Map<String, String> aliases = new LinkedHashMap<>();

        private NamespaceAliases() {
        }

        public void add(String prefix, String uri) {
            aliases.put(prefix, uri);
        }

        public void remove(String prefix) {
            aliases.remove(prefix);
        }
    }
}
