/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. It serves no ads and makes no
 * network call; it only lets the app's code run.
 */
package com.google.android.gms.ads;

/**
 * A request for an ad.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
