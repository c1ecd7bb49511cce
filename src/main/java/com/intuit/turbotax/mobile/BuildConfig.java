package com.intuit.turbotax.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.intuit.turbotax.mobile";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 1008002;

  public static final String VERSION_NAME = "10.8.0";

  public static final boolean CHECK_ENABLED = true;

  public static final String alias = "";

  public static final boolean NETWORK_TEST_ENABLED = true;

  public static final String swimlane = "";

  public static final String ttoversion = "";
}
