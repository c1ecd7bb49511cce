package com.intuit.mobilelib.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class Utils
{
   /**
    * Global log tag.
    */
   static String tag_c;

   /**
    * Returns the same value as UtilConstants.AUTO_NAMESPACE.
    */
   final static public String getNamesSpace()
   {
      return UtilConstants.AUTO_NAMESPACE;
   }

   /**
    * Returns whether or not the code is running on Honeycomb or above.
    */
   public static boolean isHoneycombOrAbove ()
   {
      // Same result as isHoneycomb; both compare SDK_INT with HONEYCOMB.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) return true;
      return false;
   }

   /**
    * Returns a resource id for a resource of given type under given context.
    * @param context Application Context
    * @param resType Resource type <drawable, id, layout, etc>
    * @param resIDStr Resource id (lower case). <AndroidManifest>:/layout/org_network_router
    * @return int Resource id
    */
   public static int getResourceId(final Context context,
      final String resType, final String resIDStr) 
   {
      // Builds "package:type/name", for example "com.app:drawable/icon", so getIdentifier needs no
      // separate type or package.
      final String fullResIDStr = new StringBuilder(context.getPackageName()).
      append(":").append(resType).append("/").append(resIDStr).toString();
      // Returns 0 when no such resource exists, so callers must check before using the id.
      final int resID =  context.getResources().getIdentifier(fullResIDStr, null,
         null);
      return resID;
   }

   /**
    * Returns portrait orientation
    * @return boolean  true if you are in portrait orientation, false otherwise
    */
   public static boolean isPortrait(Context context)
   {
      // Reads the current configuration, so the answer changes after rotation; square or undefined
      // orientation makes both this and isLandscape false.
      return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
   }

   /**
    * Returns landscape orientation
    * @return boolean  true if you are in landscape orientation, false otherwise
    */
   public static boolean isLandscape(Context context)
   {
      return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
   }
   
   /**
    * Returns if we are running on something that has the look and feel of a tablet.
    * @return boolean  value of the isTablet boolean resource
    */
   public static boolean isTablet(Context context)
   {
      // The answer comes from resource qualifiers, so it may differ from MobileLibUtility.isTablet
      // on the same device.
      return (context.getResources().getBoolean(R.bool.isTablet));
   }  

   /**
    * Returns if we are running on something that has the look and feel of an extra large tablet.
    * @return boolean  value of the isXLTablet boolean resource
    */
   public static boolean isXLTablet(Context context)
   {
      return (context.getResources().getBoolean(R.bool.isXLTablet));
   } 
   
   /**
    * Returns if we are running on an honeycomb device
    * @return boolean  true if you are running on honeycomb and above
    */
   public static boolean isHoneycomb()
   {
      return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB);
   }   

   /**
    * Returns the stack trace of the given throwable as a string
    */
   public static String getStackTrace(final Throwable throwable)
   {
        final Writer writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        // Writes into memory only; nothing is printed to the log.
        throwable.printStackTrace(printWriter);
        return writer.toString();
   }  
   
   /**
    * Sets a global tag.
    */
   public static void setTag(String tag)
   {
      // Null is allowed and restores the package-name default in getTag.
      tag_c = tag;
   }
   
   public static String getTag()
   {
      // Falls back to this package's name whenever no tag has been set.
      return tag_c == null ? Utils.class.getPackage().getName() : tag_c;
   }
}
