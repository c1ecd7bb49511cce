package com.intuit.shfab;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean CHECK_ENABLED = true;

  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.shfab";

  public static final long VERSION_CODE = 1L;

  public static final String VERSION_NAME = "3.3.3";
}
