package com.intuit.mobilelib.utility;

/**
 * Holds only constants; the namespace value is the one resource-auto custom attributes are looked
 * up under.
 */
public class UtilConstants 
{
   /**
    * Log tag used in the common utility methods
    */
   public static final String LOG_TAG = "Util";
   
   /**
    * Constant to represent the auto properties namespace
    */
   final static public String AUTO_NAMESPACE = "http://schemas.android.com/apk/res-auto";
   
   /**
    * Constant representing the resource type id
    */
   final public static String ID_RESOURCE_TYPE = "id";
   
   /**
    * Constant representing the resource type drawable
    */
   final public static String DRAWABLE_RESOURCE_TYPE = "drawable";
   
   /**
    * Constant representing the resource type raw
    */
   final public static String RAW_RESOURCE_TYPE = "raw";   

}
