package com.intuit.turbotax.platform.pushnotifications;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.turbotax.platform.pushnotifications";
  public static final String BUILD_TYPE = "debug";
}
