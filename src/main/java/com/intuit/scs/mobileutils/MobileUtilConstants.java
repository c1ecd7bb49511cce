/*
 * Shared constants; each USER_ string holds its own qualified name, so the two values differ.
 */
package com.intuit.scs.mobileutils;

public interface MobileUtilConstants 
{
	public static final String ANDROID_ASSET_ROOT_DIR =  "file:///android_asset/";
	public static final int SCREENLAYOUT_SIZE_XLARGE = 4;   // android.content.res.Configuration.SCREENLAYOUT_SIZE_XLARGE
	public static final String USER_ABORT = "MobileUtilConstants.USER_ABORT";
	public static final String USER_DONE = "MobileUtilConstants.USER_DONE";
}
