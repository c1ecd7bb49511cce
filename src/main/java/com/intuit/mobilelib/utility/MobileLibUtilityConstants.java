package com.intuit.mobilelib.utility;

import android.content.res.Configuration;

public interface MobileLibUtilityConstants
{
   /**
    * Location of the assets directory
    */
   public static final String ANDROID_ASSET_ROOT_DIR = "file:///android_asset/";

   /**
    * Constant signalling that the user is done
    */
   public static final String USER_DONE = "MobileLibUtilityConstants.USER_DONE";
   
   /**
    * Constant signalling that the user aborted
    */
   public static final String USER_ABORT = "MobileLibUtilityConstants.USER_ABORT";
   
   /**
    * Defined as LARGE plus one so isLayoutSizeAtLeast can compare it in the same ordered scale.
    */
   public static final int SCREENLAYOUT_SIZE_XLARGE = Configuration.SCREENLAYOUT_SIZE_LARGE+1;
}
