// Stand-in for the Google Mobile Ads SDK's AdError.
package com.google.android.gms.ads;

/** Why an ad could not be loaded or shown. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Plain text here; the SDK's toString gives a JSON description.
        return "AdError(" + code + ", " + message + ")";
    }
}
