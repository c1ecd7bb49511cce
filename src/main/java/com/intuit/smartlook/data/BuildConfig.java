package com.intuit.smartlook.data;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.smartlook.data";
  public static final String BUILD_TYPE = "debug";

  public static final String STAGE_URL = "https://conversations-stage.example";
  public static final String PROD_URL = "https://conversations.example";

  public static final String STAGE_AUTH_KEY = "intuit_apikey=STAGE_API_KEY_PLACEHOLDER";
  public static final String PROD_AUTH_KEY = "intuit_apikey=PROD_API_KEY_PLACEHOLDER";
}
