package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.plugin;

import android.view.View;

/**
 * A sub-interface of Callbacks with additional View-specific methods.
 */
@Deprecated
public interface ViewCallbacks extends Callbacks {
    /**
     * Implementers must also define the four lifecycle methods inherited from Callbacks.
     */
    void onViewClick(View view);

    void onReset();
}
