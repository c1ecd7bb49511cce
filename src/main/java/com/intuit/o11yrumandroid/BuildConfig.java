package com.intuit.o11yrumandroid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.intuit.o11yrumandroid";
  public static final String BUILD_TYPE = "release";
  public static final boolean CHECK_ENABLED = true;
}
