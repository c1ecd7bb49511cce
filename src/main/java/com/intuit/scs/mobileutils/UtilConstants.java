package com.intuit.scs.mobileutils;

public class UtilConstants 
{
	/**
	 * Namespace used for custom XML attributes that resolve against the app's own package.
	 */
	public static final String AUTO_NAMESPACE = "http://schemas.android.com/apk/res-auto";
	
	//Constants for retrieving items from asset and resources
	public static final String RAW_RESOURCE_TYPE = "raw"; 
	/**
	 * Type names for Resources.getIdentifier lookups; they must match the resource folder names
	 * exactly.
	 */
	public static final String DRAWABLE_RESOURCE_TYPE = "drawable";
	public static final String ID_RESOURCE_TYPE = "id";
	public static final String LOG_TAG = "Util";
	
}
