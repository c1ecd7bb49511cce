package com.intuit.trayandroidlib;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.trayandroidlib";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final boolean CHECK_ENABLED = true;
  public static final String CONFIG_BASE_URL = "https://config-cdn.example/trayplugin-";
  public static final String TRAY_BASE_URL = "https://tray-api.example/v1/";
}
