package com.intuit.mobilelib.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MobileLibUtility
{
   private static String s_TAG = "MobileLibUtility";

   private static void closeQuietly(InputStream a_stream)
   {
      if (a_stream != null)
      {
         try
         {
            a_stream.close();
         }
         catch (IOException e)
         {
            android.util.Log.e(s_TAG, "Failed to close the stream: " + e);
         }
      }
   }
   
   /**
    * Load the properties file from assets directory with the passed in file name.
    * The properties of the file (if found) is returned; otherwise, null is returned.
    * @param a_context The context of the activity that stores the file in its assets directory 
    * @param a_fileName Name of the property file (org.internation.prop)
    * @return A Properties (in key-value pair) object.  
    * Use <Properties-Object>.getProperty("key") to resolve a value
    */
   public static Properties loadPropertiesFromAssets(Context a_context, String a_fileName)
   {
      // A null context throws before the try block, so it is not turned into a null result.
      Resources resources = a_context.getResources();
      AssetManager assetManager = resources.getAssets();
      
      // Read from the /assets directory
      Properties properties = null;
      InputStream inputStream = null;
      try 
      {
         // The stream is closed in the finally block, on success or failure.
         inputStream = assetManager.open(a_fileName);
         // Created only after open succeeds, so a missing asset leaves properties null instead of
         // an empty set.
         properties = new Properties();
         properties.load(inputStream);
         android.util.Log.d(s_TAG, "The properties are now loaded from the asset file: " + a_fileName);
         android.util.Log.d(s_TAG, "Properties: " + properties);
      } 
      catch (IOException e) 
      {
         android.util.Log.e(s_TAG, "Error!  Failed to open the properties file in the assets directory: " + a_fileName);
         e.printStackTrace();
         // Callers must treat null as "file missing or unreadable", distinct from an empty
         // Properties object.
         properties = null;
      }
      finally
      {
         closeQuietly(inputStream);
      }
      
      return properties;
   }   
   
   /**
    * Load the properties file using the resource id to load
    * @param a_context The context of the activity that stores the file in its assets directory 
    * @param a_resourceId Resource id of the property file
    * @return A Properties (in key-value pair) object.  
    * Use <Properties-Object>.getProperty("key") to resolve a value
    */
   public static Properties loadPropertiesFromRawResource(Context a_context, int a_resourceId)
   {
      Resources resources = null;
      InputStream rawResource = null;
      Properties properties = null;

      try
      {
         resources = a_context.getResources();
         // A bad id throws Resources.NotFoundException, which is unchecked and needs its own catch
         // to yield null.
         rawResource = resources.openRawResource(a_resourceId);
         properties = new Properties();
         properties.load(rawResource);
         android.util.Log.d(s_TAG, "The properties are now loaded from the raw resource.");
         android.util.Log.d(s_TAG, "Properties: " + properties);
      }
      catch(Resources.NotFoundException e)
      {
         android.util.Log.e(s_TAG, "Error!  Unable to find the raw resource: " + e );
         // Any failure returns null, never a partial Properties object.
         properties = null;
      }
      catch (IOException e)
      {
         android.util.Log.e(s_TAG, "Error!  Failed to open the property file");
         properties = null;
      }
      finally
      {
         closeQuietly(rawResource);
      }
      
      return properties;
   }
   
   /**
    * @param a_context Context that the file resides in
    * @param a_resId Resource id of the file to load
    * @return String that represents the file content
    */
   public static String readFileIntoString(final Context a_context, final int a_resId)
   {
      // On failure this text is returned as if it were file content, so callers cannot tell an
      // error from a file holding the same words.
      String retStr = "Error!  Failed to read the file into string.";
      
      try
      {
         InputStream is = a_context.getResources().openRawResource(a_resId);
         // Reads until end of stream, since available() is only an estimate and one read() call
         // may fill less than the buffer.
         try
         {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[Math.max(is.available(), 1024)];
            int count;
            while ((count = is.read(buffer)) != -1)
            {
               out.write(buffer, 0, count);
            }

            // Decodes with the platform default charset.
            retStr = new String(out.toByteArray());
         }
         finally
         {
            is.close();
         }
      } 
      catch (FileNotFoundException e) 
      {
         e.printStackTrace();        
      } 
      catch (IOException e) 
      {
         e.printStackTrace();
      }
      
      return retStr;
   }   

   /**
    * Pop up an alert dialog with the given title and details and closes on click
    * @param a_context The context of the activity
    * @param a_title Title of the dialog
    * @param a_details Details of the dialog
    * @param a_positiveButtonListener Button onClick listener
    */   
   public static void showAlertDialog(final Context a_context, final int a_title, final int a_details, final DialogInterface.OnClickListener a_positiveButtonListener)
   {
      (new AlertDialog.Builder(a_context)).setTitle(a_title).setMessage(a_details).setPositiveButton(android.R.string.ok, a_positiveButtonListener).show();      
   }
   
   /**
    * Pop up an alert dialog with the given title and details and closes on click
    * @param a_context The context of the activity
    * @param a_title Title of the dialog
    * @param a_detailStr Details of the dialog
    * @param a_positiveButtonListener Button onClick listener
    */   
   public static void showAlertDialog(final Context a_context, final int a_title, final String a_detailStr, final DialogInterface.OnClickListener a_positiveButtonListener)
   {
      (new AlertDialog.Builder(a_context)).setTitle(a_title).setMessage(a_detailStr).setPositiveButton(android.R.string.ok, a_positiveButtonListener).show();      
   }   
   
   
   /**
    * Show a simple alert dialog with the given title and details
    * It is non-modal.
    * @param context The context of the activity
    * @param a_title Title of the dialog
    * @param a_details Details of the dialog
    */
   public static void showAlertDialog(final Context context, final int a_title, final int a_details)
   {
      (new AlertDialog.Builder(context)).setTitle(a_title).setMessage(a_details).setPositiveButton(android.R.string.ok, null).show();
   }
   
   /**
    * Show a simple alert dialog with the given title and details
    * It is non-modal.
    * @param context The context of the activity
    * @param a_title Title of the dialog
    * @param a_details Details of the dialog
    */
   public static void showAlertDialog(final Context context, final int a_title, final String a_details)
   {
      (new AlertDialog.Builder(context)).setTitle(a_title).setMessage(a_details).setPositiveButton(android.R.string.ok, null).show();
   }   
   
   /**
    * Show a simple alert dialog with the given title and details
    * It is non-modal.
    * @param context The context of the activity
    * @param a_title Title of the dialog
    * @param a_details Details of the dialog
    */
   public static void showAlertDialog(final Context context, final String a_title, final String a_details)
   {
      (new AlertDialog.Builder(context)).setTitle(a_title).setMessage(a_details).setPositiveButton(android.R.string.ok, null).show();
   } 
   
   /**
    * Returns true if the screen supports the screen layout specified
    * @param context Activity context
    * @param screenLayoutSize Screen layout size constant to check
    * @return true if the screen supports the layout size specific, false otherwise
    */
   public static boolean isLayoutSizeAtLeast(final Context context, final int screenLayoutSize) 
   {
      // Masking keeps only the size bits of screenLayout, since other layout flags share the same
      // int.
      int cur = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
      // Undefined is excluded explicitly because it is the lowest value and would otherwise
      // compare below every size.
      return cur != Configuration.SCREENLAYOUT_SIZE_UNDEFINED && cur >= screenLayoutSize;
   }   
   
   /**
    * Returns true if the screen is at least large
    * @param context The context of the activity
    * @return true if the screen is at least large; false otherwise
    */
   public static boolean isTablet(final Context context)
   {
      // Compares screen size only, unlike Utils.isTablet, which reads a boolean resource.
      return isLayoutSizeAtLeast(context, Configuration.SCREENLAYOUT_SIZE_LARGE);
   }      
   
   /**
    * Returns true if the screen is at least xlarge
    * @param context The context of the activity
    * @return true if the screen is at least xlarge; false otherwise
    */
   public static boolean isXLTablet(final Context context)
   {
      // Uses the local constant because the framework XLARGE value may be absent on older SDKs.
      return isLayoutSizeAtLeast(context, MobileLibUtilityConstants.SCREENLAYOUT_SIZE_XLARGE);
   }
   
   /**
    * Returns true if an HTTP GET to www.google.com succeeds
    * @return true if the response status is below 400, false otherwise
    */
   public static boolean isNetworkReachable()
   {
      // Performs blocking network I/O, so it must not run on the main thread.
      HttpClient httpclient = null;
      try 
      {
         // Create a new HttpClient and GET request
          httpclient = new DefaultHttpClient();
          HttpGet request = new HttpGet("http://www.google.com");
          
          HttpResponse result = httpclient.execute(request);
          int statusCode = result.getStatusLine().getStatusCode();
          // Redirect and informational codes below 400 also count as reachable.
          if (statusCode < 400)
          {
             return true;
          }
      }
      catch (ClientProtocolException ex) 
      {
         android.util.Log.e(s_TAG, "Caught ClientProtocolException: " + ex.getLocalizedMessage() );
      }
      catch (IOException ex) 
      {
         android.util.Log.e(s_TAG, "Caught IOException: " + ex.getLocalizedMessage() );
      }
      catch (Exception ex) 
      {
         android.util.Log.e(s_TAG, "Caught Exception: " + ex.getLocalizedMessage() );
      }
      finally
      {
         if (httpclient != null)
         {
            httpclient.getConnectionManager().shutdown();
         }
      }
      
      return false;
   }
 
}
