package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.plugin;

/**
 * A sub-interface of Callbacks with one additional method.
 */
@Deprecated
public interface FinishCallbacks extends Callbacks {
    /**
     * Implementers must define this plus the four inherited lifecycle methods.
     */
    void onFinish();
}
