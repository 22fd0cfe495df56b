// Small stand-in replacing the commercial XML data-binding runtime com.liquid_technologies.ltxmllib7,
// which no registry serves: only the members the project's code calls.
package com.liquid_technologies.ltxmllib7;

import com.liquid_technologies.ltxmllib7.exceptions.LtException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidParamException;
import com.liquid_technologies.ltxmllib7.exceptions.LtInvalidStateException;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of the items of one repeated element. XmlObject reads and writes the items
 * through the package-private fields.
 */
public class XmlCollection<T> {

    final Class<T> itemClass;
    final List<T> items = new ArrayList<>();

    public XmlCollection(Class<T> itemClass) {
        this.itemClass = itemClass;
    }

    /** Creates a new item with its no-arg constructor, appends it and returns it. */
    public T add() {
        try {
            T item = itemClass.getDeclaredConstructor().newInstance();
            items.add(item);
            return item;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Cannot create a " + itemClass.getSimpleName(), ex);
        }
    }

    public void add(T item) throws LtException {
        items.add(check(item));
    }

    public void add(int index, T item) throws LtException {
        if (index < 0 || index > items.size()) {
            throw new LtInvalidParamException("Index " + index + " out of range 0.." + items.size());
        }
        items.add(index, check(item));
    }

    public void clear() {
        items.clear();
    }

    public int count() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }

    public void remove(int index) throws LtInvalidParamException, LtInvalidStateException {
        if (index < 0 || index >= items.size()) {
            throw new LtInvalidParamException("Index " + index + " out of range 0.." + (items.size() - 1));
        }
        items.remove(index);
    }

    private T check(T item) throws LtInvalidParamException {
        if (!itemClass.isInstance(item)) {
            throw new LtInvalidParamException("Not a " + itemClass.getSimpleName() + ": " + item);
        }
        return item;
    }
}
