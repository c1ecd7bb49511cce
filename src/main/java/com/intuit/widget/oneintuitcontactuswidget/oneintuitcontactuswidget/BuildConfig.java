package com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final boolean CHECK_ENABLED = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.25.0";
  public static final String LOGGING_VERSION_NAME = "6.25.0";
}
