package com.zenvoria.android.main;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zenvoria.android.main.clinician";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "clinician";
  public static final int VERSION_CODE = 820002;
  public static final String VERSION_NAME = "8.2.0.2";
  public static final boolean isClinicianApp = true;
}
