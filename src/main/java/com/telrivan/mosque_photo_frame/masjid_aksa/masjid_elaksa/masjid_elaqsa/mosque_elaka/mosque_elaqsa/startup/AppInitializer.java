package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.startup;

import android.content.Context;

/**
 * The app's one-time set-up, run by MyApp before the ads SDK starts.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    /**
     * The app has nothing of its own to set up yet.
     */
    public static void init(Context context) {
    }
}
