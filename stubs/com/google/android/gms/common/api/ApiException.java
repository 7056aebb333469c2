// Stand-in for Play services' ApiException, not the real SDK: carries a status code only
// (12501 = sign-in cancelled).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int statusCode;

    public ApiException(int statusCode) {
        this(statusCode, null);
    }

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + (message != null ? message : ""));
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
