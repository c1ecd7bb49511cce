package com.intuit.android.cgdsandroid.components.loader;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.android.cgdsandroid.components.loader";
  public static final String BUILD_TYPE = "release";
  public static final boolean CHECK_ENABLED = true;
}
