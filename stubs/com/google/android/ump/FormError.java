// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump), which the registry does not serve.
// Only the members this project calls. It has no consent form to show: an info update finds consent not required.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
