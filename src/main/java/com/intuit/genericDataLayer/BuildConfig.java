package com.intuit.genericDataLayer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.genericDataLayer";
  public static final String BUILD_TYPE = "release";
  public static final boolean CHECK_ENABLED = true;
}
