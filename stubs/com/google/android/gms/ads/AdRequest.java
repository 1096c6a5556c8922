// Stand-in for the Google Mobile Ads SDK's AdRequest; it carries no targeting.
package com.google.android.gms.ads;

/** A request for an ad, made with AdRequest.Builder. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
