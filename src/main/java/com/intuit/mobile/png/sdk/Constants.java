/*
 * Preference keys and endpoint addresses for push registration: REQUEST_ keys hold what the caller
 * last asked for, SERVER_ keys what the server last accepted, and register compares both sets to
 * decide whether to post again.
 */
package com.intuit.mobile.png.sdk;

public class Constants {
	
	// Preferences 
	public static final String PREFERENCES = "com.google.android.gcm";
	
	// Set during request
	public static final String REQUEST_USER = "REQUEST_USER";
	public static final String REQUEST_USER_TYPE = "REQUEST_USER_TYPE";
	public static final String REQUEST_GROUPS = "REQUEST_GROUPS";
	/**
	 * Written by register before any network call, so they hold the latest request even if the
	 * post fails.
	 */
	public static final String REQUEST_SENDER_ID = "REQUEST_SENDER_ID";
	// Set during successful server notification
	public static final String SERVER_USER = "SERVER_USER";
	public static final String SERVER_GROUPS = "SERVER_GROUPS";
	/**
	 * Set only after a response containing "success" and reset to empty strings otherwise, so the
	 * next register sees a mismatch and retries.
	 */
	public static final String SERVER_SENDER_ID = "SERVER_SENDER_ID";
	
	/**
	 * Not final, so these can be reassigned at runtime; a non-empty urlOverride still takes
	 * precedence.
	 */
	public static  String URL_NONPROD = "http://push-sandbox.example/api/registration/userdevice";
	public static  String URL_PROD = "https://push.example/api/registration/userdevice";
	
	public static  String UNREGISTER_URL_NONPROD = "http://push-sandbox.example/api/unregistration/userdevice";
	public static  String UNREGISTER_URL_PROD = "https://push.example/api/unregistration/userdevice";
	
	public static String HOST_PROD = "https://push.example";
	public static String HOST_SANDBOX = "http://push-sandbox.example";
	
	public static String PATH_REGISTER_USER = "/api/registration/userdevice";
	public static String PATH_UNREGISTER_DEVICE = "/api/unregistration/userdevice";
	public static String PATH_REMOVE_USER_FROM_GROUP = "/api/groupmanagement/removeusers";
	
	public static final String IS_PRODUCTION = "IS_PRODUCTION";
	
}
