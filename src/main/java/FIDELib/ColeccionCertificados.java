/*
 * Gathers certificates into a final collection made when the object is built; the getter hands out
 * that same instance, so edits to it change this object.
 */
package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Collection of the file's certificates. */
public class ColeccionCertificados extends XmlObject {

    private final XmlCollection<CertificadoType> certificado = new XmlCollection<>(CertificadoType.class);

    public ColeccionCertificados() {
    }

    public XmlCollection<CertificadoType> getCertificado() {
        return certificado;
    }
}
