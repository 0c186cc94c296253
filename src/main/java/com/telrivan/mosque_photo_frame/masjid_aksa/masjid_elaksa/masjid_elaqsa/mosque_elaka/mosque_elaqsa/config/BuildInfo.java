/*
 * Holds fixed build settings as compile-time constants in a final class that cannot be subclassed.
 */
package com.telrivan.mosque_photo_frame.masjid_aksa.masjid_elaksa.masjid_elaqsa.mosque_elaka.mosque_elaqsa.config;

/**
 * Build constants.
 */
public final class BuildInfo {
  /**
   * As a compile-time constant false, any code guarded by this flag can be left out by the Java
   * compiler.
   */
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.yalantis.ucrop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "2.2.3-non-native";
}
