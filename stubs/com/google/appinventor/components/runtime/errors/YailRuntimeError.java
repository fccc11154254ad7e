// A stand-in (small working replacement) for the component runtime's YailRuntimeError, written
// for this app.
package com.google.appinventor.components.runtime.errors;

/**
 * An error raised by the app's blocks, with its type (shown as the alert title).
 */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
