package com.intuit.genuxui;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.genuxui";
  public static final String BUILD_TYPE = "debug";
}
