package com.intuit.turbotax.feature.taxcaster;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.turbotax.feature.taxcaster";
  public static final String BUILD_TYPE = "debug";
}
