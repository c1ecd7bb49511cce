package com.intuit.appfabric.utils.android.mobileeventscontroller.interfaces;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean CHECK_ENABLED = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.appfabric.utils.android.mobileeventscontroller.interfaces";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
