/*
 * Checked exception for JSON parse failures; each constructor passes message and cause straight to
 * Exception.
 */
package com.calvono.common.serialization.json;

public class JsonParseException extends Exception {

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(Throwable cause) {
        super(cause);
    }

    public JsonParseException() {
        super();
    }

}
