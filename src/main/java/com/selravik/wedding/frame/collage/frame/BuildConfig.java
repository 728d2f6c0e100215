package com.selravik.wedding.frame.collage.frame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.amazing.wedding.frame.collage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.3";
  // Fields from build type: release
  public static final boolean DEV_MODE = false;
  // The content server; the system property SERVER_ENDPOINT points the app at another one.
  public static final String SERVER_ENDPOINT = System.getProperty("SERVER_ENDPOINT", "http://203.0.113.10/");
}
