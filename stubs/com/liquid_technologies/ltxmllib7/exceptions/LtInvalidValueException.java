// Small stand-in replacing the commercial XML data-binding runtime com.liquid_technologies.ltxmllib7,
// which no registry serves: only the members the project's code calls.
package com.liquid_technologies.ltxmllib7.exceptions;

public class LtInvalidValueException extends LtException {

    public LtInvalidValueException() {
    }

    public LtInvalidValueException(String message) {
        super(message);
    }
}
