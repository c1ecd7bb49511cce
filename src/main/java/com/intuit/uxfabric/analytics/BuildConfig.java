package com.intuit.uxfabric.analytics;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String LIBRARY_PACKAGE_NAME = "com.intuit.uxfabric.analytics";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.3.21";
    public static final boolean CHECK_ENABLED = true;
}
