// Stand-in for Google UMP's FormError, written for this project's code: the error type of the consent callbacks (none occur here).
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) { this.message = message; }

    public String getMessage() { return message; }
}
