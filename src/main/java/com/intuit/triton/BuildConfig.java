package com.intuit.triton;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.triton";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "7.2.6";

  public static final boolean CHECK_ENABLED = true;
}
