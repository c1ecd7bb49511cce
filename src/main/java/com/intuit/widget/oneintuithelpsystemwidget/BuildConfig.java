package com.intuit.widget.oneintuithelpsystemwidget;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final boolean CHECK_ENABLED = true;
  public static final String LOGGING_VERSION_NAME = "4.0.3";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.widget.oneintuithelpsystemwidget";
  public static final String VERSION_NAME = "4.0.3";
  public static final int VERSION_CODE = 1;
}
