package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.plugin;

/**
 * Object that holds resources and has to be destroyed explicitly.
 */
@Deprecated
public interface Destroyable {

    /**
     * Destroy the object.
     */
    void destroy();
}
