package com.intuit.foundation.nativewidgetextension;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.foundation.nativewidgetextension";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0";
  public static final boolean CHECK_ENABLED = true;
}
