package FIDELib;

import com.liquid_technologies.ltxmllib7.XmlCollection;
import com.liquid_technologies.ltxmllib7.XmlObject;

/** Identifier of an item: its values (EAN code, manufacturer code, other). */
public class IdentificadorType extends XmlObject {

    /**
     * Never null; the getter exposes the live collection, which may hold several values.
     */
    private final XmlCollection<ValorB> valor = new XmlCollection<>(ValorB.class);

    public IdentificadorType() {
    }

    public XmlCollection<ValorB> getValor() {
        return valor;
    }
}
