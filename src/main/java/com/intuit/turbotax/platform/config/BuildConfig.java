package com.intuit.turbotax.platform.config;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.turbotax.platform.config";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 418000;

  public static final String VERSION_NAME = "3.118.0";

}
