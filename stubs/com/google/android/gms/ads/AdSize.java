/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. It serves no ads and makes no
 * network call; it only lets the app's code run.
 */
package com.google.android.gms.ads;

/**
 * The size of a banner.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
