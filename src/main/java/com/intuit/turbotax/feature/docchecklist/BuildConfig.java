package com.intuit.turbotax.feature.docchecklist;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.turbotax.feature.docchecklist";

  public static final String BUILD_TYPE = "debug";
}
