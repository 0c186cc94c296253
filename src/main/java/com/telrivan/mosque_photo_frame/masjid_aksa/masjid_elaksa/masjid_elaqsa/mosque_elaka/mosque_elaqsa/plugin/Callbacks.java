package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.plugin;

/**
 * Lifecycle callbacks shared by the sub-interfaces in this package.
 */
@Deprecated
public interface Callbacks {
    /**
     * Every implementer, including those of the sub-interfaces, must define all four methods.
     */
    void onStart();

    void onStop();

    void onPause();

    void onResume();
}
