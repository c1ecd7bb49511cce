package com.intuit.networking.engine;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.networking.engine";
  public static final String BUILD_TYPE = "release";
  public static final boolean CHECK_ENABLED = true;
}
