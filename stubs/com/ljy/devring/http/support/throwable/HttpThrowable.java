// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.http.support.throwable;

/**
 * A failed request, with a message to show.
 */
public class HttpThrowable extends Exception {

    public final String message;

    public HttpThrowable(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }
}
