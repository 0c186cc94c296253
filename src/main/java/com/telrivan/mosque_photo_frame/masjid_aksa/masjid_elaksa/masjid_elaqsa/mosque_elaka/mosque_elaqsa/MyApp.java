/*
 * Application class that runs the app's own startup work and then starts Mobile Ads with the app
 * id from resources, once per process start.
 */
package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.startup.AppInitializer;

public class MyApp extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
        MobileAds.initialize(this, getString(R.string.google_app_id));
    }
}
