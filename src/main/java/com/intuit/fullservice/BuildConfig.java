package com.intuit.fullservice;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.fullservice";
  public static final String BUILD_TYPE = "release";
  public static final String alias = "";
  public static final String ttoversion = "";
  public static final String swimlane = "";
  public static final int VERSION_CODE = 504020;
  public static final String VERSION_NAME = "5.4.2";
  public static final boolean CHECK_ENABLED = true;
}
