// Stand-in for the Google Mobile Ads SDK's AdListener.
package com.google.android.gms.ads;

/** Told how a banner load went. Override what is needed; the defaults do nothing. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
