/*
 * Checked exception for failures while turning an object into JSON text; the constructors mirror
 * those of Exception.
 */
package com.calvono.common.serialization.json;

public class JsonGenerationException extends Exception {

    public JsonGenerationException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonGenerationException(String message) {
        super(message);
    }

    public JsonGenerationException(Throwable cause) {
        super(cause);
    }

    public JsonGenerationException() {
        super();
    }

}
