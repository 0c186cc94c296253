package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Puts banner ads into the screens' ad layouts.
 */
public final class AdsHelper {
    private AdsHelper() {
    }

    /**
     * Same as loadAds.
     */
    public static void showAds(Activity activity, LinearLayout adLayout, boolean showBanner) {
        loadAds(activity, adLayout, showBanner);
    }

    /**
     * Adds a banner to adLayout and loads an ad into it when showBanner is true.
     */
    public static void loadAds(Activity activity, LinearLayout adLayout, boolean showBanner) {
        if (!showBanner) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
