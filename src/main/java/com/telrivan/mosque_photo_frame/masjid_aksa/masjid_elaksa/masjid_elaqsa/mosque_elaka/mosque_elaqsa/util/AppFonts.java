package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.util;

/**
 * Fonts shipped in the app's assets.
 */
public final class AppFonts {
    /**
     * Asset path of the font for the toolbar title and the share label.
     */
    public static final String fontPath = "fonts/DejaVuSans.ttf";

    private AppFonts() {
    }
}
