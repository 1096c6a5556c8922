// Stand-in for the Google Mobile Ads SDK's InitializationStatus; it carries no details.
package com.google.android.gms.ads.initialization;

/** The result handed to OnInitializationCompleteListener. */
public interface InitializationStatus {
}
