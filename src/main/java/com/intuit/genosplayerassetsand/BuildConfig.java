package com.intuit.genosplayerassetsand;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.genosplayerassetsand";
  public static final String BUILD_TYPE = "release";
  public static final boolean CHECK_ENABLED = true;
}
