/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. It serves no ads and makes no
 * network call; it only lets the app's code run.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /**
     * Starts the SDK for the given app id. The stand-in has nothing to start.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
