package com.intuit.turbotax.feature.ui;

/**
 * Automatically generated file. Do not modify!
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.turbotax.feature.ui";

  public static final String BUILD_TYPE = "debug";
}
