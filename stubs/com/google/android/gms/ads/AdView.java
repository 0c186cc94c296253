/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here. It serves no ads and makes no
 * network call; it only lets the app's code run.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner view. The stand-in stays empty: loadAd fetches nothing.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
    }
}
