package com.intuit.subscriptions.interfaces;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.intuit.subscriptions.interfaces";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String DYNAMIC_VERSION = "2.3.1-apollo";
  public static final boolean CHECK_ENABLED = true;
}
