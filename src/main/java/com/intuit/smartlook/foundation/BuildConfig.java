package com.intuit.smartlook.foundation;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.smartlook.foundation";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "8.16.0";
}
