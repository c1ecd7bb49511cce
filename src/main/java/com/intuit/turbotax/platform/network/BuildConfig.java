package com.intuit.turbotax.platform.network;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.turbotax.platform.network";

  public static final String BUILD_TYPE = "debug";

}
