/*
 * Static Android helpers with no shared state beyond a log tag: they load Properties from assets
 * or raw resources, read a raw resource into a String, show one-button alert dialogs, classify
 * screen size and probe network reachability. Failures are logged and turned into return values
 * rather than thrown: null from the property loaders, a fixed message from the string reader,
 * false from the reachability check. Both tablet checks delegate to isLayoutSizeAtLeast, which
 * relies on the screen size constants ascending.
 */
package com.intuit.scs.mobileutils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MobileUtil
{
	/**
	 * Every log call here goes straight to android.util.Log, not through this package's Log
	 * wrapper, so setDebug does not silence it.
	 */
	private static String s_TAG = "MobileUtil";
	
	
	/**
	 * Returns null when the asset cannot be opened or parsed, so callers must check for null. The
	 * stream is closed before returning.
	 */
	public static Properties loadPropertiesFromAssets( Context context, String fileName )
	{
		AssetManager assetManager = context.getResources().getAssets();
		try ( InputStream inputStream = assetManager.open( fileName ) )
		{
			Properties properties = new Properties();
			// Properties.load reads ISO 8859-1 key=value lines, and a later duplicate key
			// overwrites an earlier one.
			properties.load(inputStream);
			android.util.Log.d(s_TAG, "The properties are now loaded from the asset file: " + fileName );
			android.util.Log.d(s_TAG, "Properties: " + properties.toString() );			
			return properties;
		} 
		catch(IOException e)
		{
			android.util.Log.e(s_TAG, "Error!  Failed to open the properties file in the assets directory: " + fileName );
			e.printStackTrace();
		} 
		return null;
	}
	
	
	/**
	 * Same as the asset loader but keyed by a raw resource id; an unknown id raises
	 * Resources.NotFoundException, caught separately, and both failures return null.
	 */
	public static Properties loadPropertiesFromRawResource( Context context, int resourceId )
	{
		try ( InputStream inputStream = context.getResources().openRawResource( resourceId ) )
		{
			Properties properties = new Properties();
			properties.load(inputStream);
			android.util.Log.d(s_TAG, "The properties are now loaded from the raw resource.");
			android.util.Log.d(s_TAG, "Properties: " + properties.toString() );
			return properties;
		} 
		catch(Resources.NotFoundException e)
		{
			android.util.Log.e(s_TAG, "Error!  Unable to find the raw resource: " + e );
		} 
		catch(IOException e)
		{
			android.util.Log.e(s_TAG, "Error!  Failed to open the property file");
		}
		return null;
	}
	
	
	/**
	 * If opening or reading throws an IOException, the fixed message at the end is returned
	 * instead of the resource text.
	 */
	public static String readFileIntoString( Context context, int resourceId )
	{
		try
		{
			InputStream inputStream = context.getResources().openRawResource( resourceId );
	        // available() is only an estimate, so the stream is read until it ends. The
	        // bytes are decoded with the platform default charset.
	        int size = inputStream.available();
	        // The estimate only sets the starting capacity, and 0 is allowed; the loop keeps
	        // copying 8192-byte chunks until read returns -1, e.g. a 20000-byte resource typically
	        // takes reads of 8192, 8192 and 3616.
	        ByteArrayOutputStream outputStream = new ByteArrayOutputStream( size );
	        byte[] buffer = new byte[8192];
	        int count;
	        while ( ( count = inputStream.read( buffer ) ) != -1 )
	        {
	        	outputStream.write( buffer, 0, count );
	        }
	        inputStream.close();
	        String stringBuffer = new String( outputStream.toByteArray() );
	        return( stringBuffer );
	   } 
		catch( FileNotFoundException e) 
		{
	        e.printStackTrace();
	    } 
		catch( IOException e) 
		{
			e.printStackTrace();
	   }
		return( "Error!  Failed to read the file into string." );
	}
	


	/**
	 * The OK button calls okListener; the overloads without a listener pass null, so OK only
	 * dismisses the dialog.
	 */
	public static void showAlertDialog( Context context, int titleStringId, int messageStringId, DialogInterface.OnClickListener okListener )
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder( context );
		dialog.setTitle( titleStringId );
		dialog.setMessage( messageStringId );
		dialog.setPositiveButton( android.R.string.ok, okListener );
		dialog.show();
	}

	
	public static void showAlertDialog( Context context, int titleStringId, String message, DialogInterface.OnClickListener okListener )
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder( context );
		dialog.setTitle( titleStringId );
		dialog.setMessage( message );
		dialog.setPositiveButton( android.R.string.ok, okListener );
		dialog.show();
	}
	
	
	public static void showAlertDialog( Context context, int titleStringId, int messageStringId )
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder( context );
		dialog.setTitle( titleStringId );
		dialog.setMessage( messageStringId );
		dialog.setPositiveButton( android.R.string.ok, null );
		dialog.show();
	}

	
	public static void showAlertDialog( Context context, int titleStringId, String message )
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder( context );
		dialog.setTitle( titleStringId );
		dialog.setMessage( message );
		dialog.setPositiveButton( android.R.string.ok, null );
		dialog.show();
	}

	/**
	 * The only overload that takes the title as a String instead of a resource id.
	 */
	public static void showAlertDialog( Context context, String title, String message )
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder( context );
		dialog.setTitle( title );
		dialog.setMessage( message );
		dialog.setPositiveButton( android.R.string.ok, null );
		dialog.show();
	}


	/**
	 * Masks screenLayout down to its size bits and compares them numerically with the requested
	 * constant; an undefined size of 0 returns false even when 0 is requested.
	 */
	public static boolean isLayoutSizeAtLeast(Context context, int screenlayout_size) 
	{
	    int widthLayoutSize = context.getResources().getConfiguration().screenLayout
	            & Configuration.SCREENLAYOUT_SIZE_MASK;

	    // Should be one of the four values:
	    //   Configuration.SCREENLAYOUT_SIZE_SMALL, SCREENLAYOUT_SIZE_NORMAL,
	    //   Configuration.SCREENLAYOUT_SIZE_LARGE, SCREENLAYOUT_SIZE_XLARGE
	    //   or the undefined value 0 ...
	    // Note: constants are in numerical order. We can use this.

	    if ( 0 == widthLayoutSize )
	    {
	    	return( false );
	    }

	    // E.g. a LARGE screen meets a LARGE request but fails an XLARGE one.
	    if ( widthLayoutSize >= screenlayout_size )
	    {
	        return true;
	    } 
	    
	    return false;
	}

	
	public static boolean isTablet(Context context) 
	{
		return isLayoutSizeAtLeast(context, Configuration.SCREENLAYOUT_SIZE_LARGE);
	}
	
	/**
	 * Uses this package's own XLARGE constant rather than the Configuration field.
	 */
	public static boolean isXLTablet(Context context) 
	{
		return isLayoutSizeAtLeast(context, MobileUtilConstants.SCREENLAYOUT_SIZE_XLARGE);    
	}
	
	
	/**
	 * Checks to see if a network is available and if google is reachable.
	 */
	public static boolean isNetworkReachable()
	{
		// The test URL.
		String testURL = "http://www.google.com";

		// Try to connect to the test URL.
		DefaultHttpClient defaultHttpClient = null;
		try
		{
			defaultHttpClient = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet( testURL );
			// The GET runs synchronously on the calling thread; on the main thread Android rejects
			// it with NetworkOnMainThreadException, which the generic catch turns into false.
			HttpResponse httpResponse = FirebasePerfHttpClient.execute(defaultHttpClient, httpGet);

			// If the status code is less than 400, then it was able to reach the server.
			if ( httpResponse.getStatusLine().getStatusCode() < 400 )
			{
				// E.g. status 200 returns true, while 404 or 503 fall through to false.
				return( true );
			}
		}
		catch (ClientProtocolException e)
		{
			android.util.Log.e(s_TAG, "Caught ClientProtocolException: " + e.getLocalizedMessage() );
		}
		catch (IOException e)
		{
			android.util.Log.e(s_TAG, "Caught IOException: " + e.getLocalizedMessage() );
		}
		catch( Exception e )
		{
			android.util.Log.e(s_TAG, "Caught Exception: " + e.getLocalizedMessage() );
		}
		finally
		{
			if ( defaultHttpClient != null )
			{
				// Runs on every path, including the early return of true, releasing the client's
				// connections.
				defaultHttpClient.getConnectionManager().shutdown();
			}
		}
		return( false );
	}
	
}
