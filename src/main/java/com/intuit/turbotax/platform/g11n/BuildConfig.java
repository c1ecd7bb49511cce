package com.intuit.turbotax.platform.g11n;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.turbotax.platform.g11n";

  public static final String BUILD_TYPE = "debug";

}
