package com.intuit.smartlook.analytics;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.smartlook.analytics";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "8.16.0";
}
