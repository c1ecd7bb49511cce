package com.intuit.smartlook.screenshare;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.smartlook.screenshare";
  public static final String BUILD_TYPE = "debug";
  public static final boolean CHECK_ENABLED = true;
}
