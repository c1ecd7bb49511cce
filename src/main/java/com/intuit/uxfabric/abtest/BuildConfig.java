package com.intuit.uxfabric.abtest;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.intuit.uxfabric.abtest";
    public static final String BUILD_TYPE = "release";
    public static final boolean CHECK_ENABLED = true;
    public static final String VERSION_NAME = "3.3.21";
}
