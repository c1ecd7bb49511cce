package com.intuit.cgcommerce.pricepreview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.cgcommerce.pricepreview";

  // Field from default config.
  public static final boolean CHECK_ENABLED = true;

  // Field from build type: release
  public static final String BUILD_TYPE = "release";
}
