package com.intuit.singlehelpinteractivepanel;

public final class BuildConfig
{
	public static final boolean DEBUG = Boolean.parseBoolean("true");
	public static final String LIBRARY_PACKAGE_NAME = "com.intuit.singlehelpinteractivepanel";
	public static final boolean CHECK_ENABLED = true;
	public static final String VERSION_NAME = "6.25.0";
	public static final String BUILD_TYPE = "release";
	public static final String LOGGING_VERSION_NAME = "6.25.0";
}
