package com.intuit.mobile.png.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @deprecated Don't use pushNotifications.
 */
@Deprecated
public class PushNotifications {
	public static final String TAG = "PushNotifications";
	public static String gcmRegistrationId = null;
	public static boolean automationTestMode = false;
	public static Map<String, Object> automationTestData = new HashMap<String, Object>();
	public static String urlOverride = null;
	
	private static AsyncTask<Void, Void, Void> mRegisterTask = null;
	private static AsyncTask<Void, Void, Void> mUnRegisterTask = null;
	
	/**
	 * Register a user with the PNG backend using userId and groupIds
	 * 
	 * @param senderId
	 * 			  String. The "Project Number" from Google API Console, used to register with GCM
	 * @param userId
	 * 			  String. The User id for whom you want to enlist to receive Push Notifications
	 * @param groupIds
	 * 			  String[]. Optional, Users can optionally choose groups to receive notifications based on PNG Groups
	 * @param userType
	 * 			  UserTypeEnum. The type of the user
	 * @param ctoSenderId
	 * 			  String. The CTO sender Id
	 * @param isProduction
	 * 			  boolean. If this is set to true, then we will be targeting PNG in production. Otherwise, it will target PNG in a sandbox
	 */
	@Deprecated
	public static void register(final Context ctx, final String senderId, final String userId, final String[] groupIds, final UserTypeEnum userType, final String ctoSenderId, final boolean isProduction) {
		// Cache the params in preferences
		boolean environmentChanged = getBooleanPreference(ctx, Constants.IS_PRODUCTION) != isProduction;
		String prevUserType = getPreference(ctx, Constants.REQUEST_USER_TYPE);
		setPreference(ctx, Constants.REQUEST_USER, userId);
		// Groups are stored as one comma-joined string, so a group id that contains a comma comes
		// back split into two ids when read.
		setPreference(ctx, Constants.REQUEST_GROUPS, getCSV(groupIds));
		setPreference(ctx, Constants.REQUEST_SENDER_ID, ctoSenderId);
		setPreference(ctx, Constants.IS_PRODUCTION, isProduction);
		// A null userType throws here, after the earlier preferences are already written.
		setPreference(ctx, Constants.REQUEST_USER_TYPE, userType.value());
		// A change of environment or user type means the server registration no longer applies.
		if (environmentChanged || !prevUserType.equals(userType.value())) {
			GCMRegistrar.setRegisteredOnServer(ctx, false);
		}
		// 0. Get GCM registration ID
		final String regId = GCMRegistrar.getRegistrationId(ctx);
		gcmRegistrationId = regId;
		// 1. If no registrationId, then not registered with GCM
		if (regId.equals("")) {
			Log.i(PushNotifications.TAG, "Registering with GCM");
			
			// Make sure the device has the proper dependencies.
			GCMRegistrar.checkDevice(ctx);					
			// Make sure the manifest was properly set
			GCMRegistrar.checkManifest(ctx);
			// Register with Google
			GCMRegistrar.register(ctx, senderId);
		} 
		// 2. Registered but backend servers may not be notified yet... Check that
		else if (isServerUpdateNeeded(ctx)) {
				// 3. Broadcast to PNG servers to associate this registrationId with the available senderId, userId and groupIds
			mRegisterTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    PushNotifications.updateServer(ctx, regId);
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    mRegisterTask = null;
                }

			};
            mRegisterTask.execute(null, null, null);
		} else {
			Log.i(PushNotifications.TAG, "Already Registered");
		} 
	}
	
	/**
	 * Returns true unless the server is marked registered and the stored server user, group set
	 * and sender id all equal the requested ones. Missing preferences read as "", so any value
	 * never stored counts as empty on both sides.
	 */
	private static boolean isServerUpdateNeeded(Context ctx) {
		boolean isServerUpdateNeeded = true;
		// 1. Has it been registered on server ... otherwise, an update is needed
		if (GCMRegistrar.isRegisteredOnServer(ctx)) {
			// 2. Yes it has been registered with servers, so check if the userId has changed
			String prevUserId = getPreference(ctx, Constants.SERVER_USER);
			Log.d(PushNotifications.TAG, "Server Userid: " + prevUserId); 
			String reqUserId = getPreference(ctx,  Constants.REQUEST_USER);
			Log.d(PushNotifications.TAG, "Request Userid: " + reqUserId); 
			if (prevUserId.equals(reqUserId)) {
				// 3. UserId did not change, check if the groupIds changed
				String prevGroupIds = getPreference(ctx, Constants.SERVER_GROUPS);
				// "".split(",") yields [""], so an empty group list matches another empty list.
				// Sorting makes the comparison ignore order but not duplicates: "a,a" differs from
				// "a".
				String[] prevGroupIdArray = prevGroupIds.split(",");
				Log.d(PushNotifications.TAG, "Server groups: " + prevGroupIds); 
				String reqGroupIds = getPreference(ctx,  Constants.REQUEST_GROUPS);
				String[] reqGroupIdArray = reqGroupIds.split(",");
				Log.d(PushNotifications.TAG, "Request groups: " + reqGroupIds); 
				
				Arrays.sort(prevGroupIdArray);
				Arrays.sort(reqGroupIdArray);
				if (Arrays.equals(prevGroupIdArray, reqGroupIdArray)) {
					// 4. groupIds are the same as well, now check if the CTO senderId is the same as well
					String prevSenderId = getPreference(ctx, Constants.SERVER_SENDER_ID);
					String reqSenderId = getPreference(ctx,  Constants.REQUEST_SENDER_ID);
					if (prevSenderId.equals(reqSenderId)) {				
						// 5. And now that the senderId is also the same, bail as we dont need to notify servers with reg params
						isServerUpdateNeeded = false;
					}
				}
			}
		}
		return isServerUpdateNeeded;
	}
	/**
	 * Blocking network call, so it must run off the main thread. It clears registered-on-server
	 * first, so a crash or failure mid-call leaves the device marked for retry.
	 */
	@Deprecated
	public static void updateServer(Context ctx, String regId) {
		boolean isProduction = false;
		// 1. Set As Unregistered on servers
		GCMRegistrar.setRegisteredOnServer(ctx, false);		
		
		// 2. Send registration details to servers with the PNG endpoints
		// Read preferences for user registraiton profile
		final String userId = getPreference(ctx,  Constants.REQUEST_USER);
		String reqGroupIds = getPreference(ctx,  Constants.REQUEST_GROUPS);
		// An empty stored list becomes [""]; containsValues then keeps the groups field out of the
		// payload.
		final String[] groupIds = reqGroupIds.split(",");
		final String senderId = getPreference(ctx,  Constants.REQUEST_SENDER_ID);
		isProduction = getBooleanPreference(ctx, Constants.IS_PRODUCTION);
		String userType = getPreference(ctx, Constants.REQUEST_USER_TYPE);


		
		String payload = createRegistrationPayload(regId, userId, groupIds, userType, senderId);        		
		Log.i(PushNotifications.TAG, "Sending registration payload to PNG: " + payload);
		HttpURLConnection conn = null;
		BufferedReader reader = null;
		final Context context = ctx;
		try {
			// send the request to the service
			conn = PushNotifications.post(payload, getUrl(isProduction));
			int responseCode = conn.getResponseCode();
			Log.i(PushNotifications.TAG, "Http response code from PNG: " + responseCode);
			// getInputStream throws on an HTTP error status, which lands in the catch block. Only
			// a 2xx status reaches the success check below.
			reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String responsePayload = null;
			StringBuffer sb = new StringBuffer();
			String line = null;
			// read the results
			while ((line = reader.readLine()) != null) {
			    sb.append(line);
			}
			responsePayload = sb.toString();
			if (PushNotifications.automationTestMode && responsePayload != null) {
				automationTestData.clear();
				loadAutomationData(responsePayload);
			}
			Log.i(PushNotifications.TAG, "Response payload from PNG: " + responsePayload);
			// 3. See if we got a success response
			if (responsePayload != null && responsePayload.contains("success")) {
				Log.i(PushNotifications.TAG, "Received a success response from PNG. Setting registered-on-server as true");
				// Set As Registered on servers
				GCMRegistrar.setRegisteredOnServer(context, true);
				// Update Registration Attributes
				setPreference(context, Constants.SERVER_USER, userId);
				setPreference(context, Constants.SERVER_GROUPS, getCSV(groupIds));				
				setPreference(context, Constants.SERVER_SENDER_ID, senderId);				
			} else {
				// 4. Something went wrong on PNG servers
				// Update Registration Attributes to keep trying
				Log.i(PushNotifications.TAG, "Did not get success response from PNG. Clearing out preferences for users and groups");
				setPreference(context, Constants.SERVER_USER, "");
				setPreference(context, Constants.SERVER_GROUPS, "");				
				setPreference(context, Constants.SERVER_SENDER_ID, "");				
			}

		} catch (Exception e) {
			// The automation map is filled on any exception, including JSON parse errors from
			// loadAutomationData thrown after a successful response.
			automationTestData.put("success", new Boolean(false));
			automationTestData.put("errorCode","001");
			automationTestData.put("errorDescription", "Backend call failed");
			Log.e(PushNotifications.TAG, "Failed to register with PNG: " + e.toString());
		} finally {
			// If post threw, conn is null and the NullPointerException is swallowed. If conn is
			// set but reader is null, disconnect runs and then close throws, which is ignored.
			try {
				conn.disconnect();
				reader.close();
			} catch (Exception e) {
				//Ignore exception on close()
			}
		}
	}
	
	/**
	 * Expects {"result":{...}}. A "success" key means success; otherwise "error" with "code" and
	 * "description" is required, and a missing one throws JSONException.
	 */
	private static void loadAutomationData(String json) throws JSONException {
		JSONObject jsonObject = new JSONObject(json);
		
		if 	(jsonObject != null) {
			jsonObject = jsonObject.getJSONObject("result");
			if (jsonObject != null) {
				String success = null; 
				try {
					success = jsonObject.getString("success");
				} catch (Exception e) {
					// ignore the exception ; as it means json didnt have success object, which is expected on error.
				}
				if (success != null) {
					automationTestData.put("success", new Boolean(true));
				} else {
					automationTestData.put("success", new Boolean(false));					
					JSONObject errorObject = jsonObject.getJSONObject("error");
					if (errorObject != null) {
						automationTestData.put("errorCode", errorObject.getString("code"));
						automationTestData.put("errorDescription", errorObject.getString("description"));
					}					
				}
			}
		}
	}
	
	/**
	 * Unregister a device with PNG using gcmRegistrationId
	 */
	@Deprecated
	public static void unregister(final Context ctx) {
		// Remove registration 
		// Get the GCM registrationId
		final String registrationId = GCMRegistrar.getRegistrationId(ctx);
		mUnRegisterTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
             PushNotifications.unregister(ctx, registrationId);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                mUnRegisterTask = null;
            }

		};
        mUnRegisterTask.execute(null, null, null);
		
	}
	
	
	private static void unregister(Context ctx, String registrationId) {
		boolean isProduction = false;
				
		// Read preferences for user registraiton profile
		final String userId = getPreference(ctx,  Constants.REQUEST_USER);
		final String senderId = getPreference(ctx,  Constants.REQUEST_SENDER_ID);
		isProduction = getBooleanPreference(ctx, Constants.IS_PRODUCTION);
		
		String payload = createUnRegistrationPayload(registrationId, userId, senderId);    	
		
		Log.i(PushNotifications.TAG, "Sending unregistration payload to PNG: " + payload);
		HttpURLConnection conn = null;
		BufferedReader reader = null;
		try {
			// send the request to the service
			conn = PushNotifications.post(payload, getUnregisterUrl(isProduction));
			int responseCode = conn.getResponseCode();
			Log.i(PushNotifications.TAG, "Http response code from PNG: " + responseCode);
			reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String responsePayload = null;
			StringBuffer sb = new StringBuffer();
			String line = null;
			// read the results
			while ((line = reader.readLine()) != null) {
			    sb.append(line);
			}
			responsePayload = sb.toString();
			Log.i(PushNotifications.TAG, "Response payload from PNG: " + responsePayload);
			// See if we got a success response
			if (responsePayload != null && responsePayload.contains("success")) {
				Log.i(PushNotifications.TAG, "Received a success response from PNG.");				
				GCMRegistrar.setRegisteredOnServer(ctx, false);
			} else {
				Log.i(PushNotifications.TAG, "Did not get success response from PNG.");				
			}

		} catch (Exception e) {
			Log.e(PushNotifications.TAG, "Failed to unregister with PNG: " + e.toString());
		} finally {
			try {
				conn.disconnect();
				reader.close();
			} catch (Exception e) {
				//Ignore exception on close()
			}
		}

	}
	
	private static String getUrl(boolean isProduction) {
		// A non-empty urlOverride replaces both the register and unregister endpoints, so the same
		// URL receives both kinds of request.
		return (PushNotifications.urlOverride != null && !PushNotifications.urlOverride.equals("")) ? 
				PushNotifications.urlOverride : (isProduction ? Constants.URL_PROD : Constants.URL_NONPROD);
	}
	
	private static String getUnregisterUrl(boolean isProduction) {
		return (PushNotifications.urlOverride != null && !PushNotifications.urlOverride.equals("")) ? 
				PushNotifications.urlOverride :(isProduction ? Constants.UNREGISTER_URL_PROD : Constants.UNREGISTER_URL_NONPROD);
	}

	
	/**
	 * Builds JSON by hand. JSONObject.quote escapes each value, and a null value becomes "" in the
	 * output.
	 */
	private static String createRegistrationPayload(String registrationId, String userId, String[] groupIds, String userType, String senderId) {
		StringBuffer payload = new StringBuffer();
		payload.append("{\"senderId\": " + JSONObject.quote(senderId) + ",");
		payload.append("\"userId\": " + JSONObject.quote(userId) + ",");	
		payload.append("\"userType\": " + JSONObject.quote(userType) + ",");
		// Only groupIds[0] is checked for blankness. With {"", "a"} the groups array still
		// includes the empty entry.
		if ((groupIds != null && groupIds.length > 0) && containsValues(groupIds)) {
			payload.append("\"groups\":[");
			for (String groupId : groupIds) {
				payload.append(JSONObject.quote(groupId) + ",");
			}
			// Replaces the trailing comma after the last group with the closing bracket, e.g.
			// ["a","b", becomes ["a","b"].
			payload.replace(payload.length()-1, payload.length(), "]");
			payload.append(",");			
		}
		payload.append("\"gcmRegistrationId\": " + JSONObject.quote(registrationId));

		payload.append("}");
		return payload.toString();
		
	}
	
	private static String createUnRegistrationPayload(String registrationId, String userId, String senderId) {
		StringBuffer payload = new StringBuffer();
		payload.append("{\"senderId\": " + JSONObject.quote(senderId) + ",");
		payload.append("\"users\": [" + JSONObject.quote(userId) + "],");	
		payload.append("\"gcmRegistrationIds\": [" + JSONObject.quote(registrationId) + "]");
		payload.append("}");
		return payload.toString();	
	}
	
	/**
	 * Returns true only when the first entry is non-blank. A single whitespace-only group is
	 * treated as no groups.
	 */
	private static boolean containsValues(String[] arg) {
		//  we should check if one group only and user added it only has space, then don't add it
		return (arg == null || arg.length <= 0 || arg[0] == null || arg[0].trim().equals("")) ? false : true;
	}
	
  	
	private static HttpURLConnection post(String json, String url) throws Exception {
		// Create the request to PNG
		byte[] payload = json.getBytes();
    	HttpURLConnection conn;

        URL localURL  = new URL(url);
        URLConnection connection = localURL.openConnection();
        conn = (HttpURLConnection) connection;
    	
    	conn.setDoOutput(true);
    	conn.setUseCaches(false);
    	conn.setFixedLengthStreamingMode(payload.length);
    	// Request properties must be set before getOutputStream, which opens the connection.
    	conn.setRequestMethod("POST");
    	conn.setRequestProperty("Content-Type", "application/json");
    	conn.setRequestProperty("Accept", "application/json");
    	// post the request
    	OutputStream out;
		try {
			out = conn.getOutputStream();
			try {
				out.write(payload);
			} finally {
				out.close();
			}
		} catch (Exception e) {
			conn.disconnect();
			throw e;
		}
    	return conn;
	}
	
	private static void setPreference(Context context, String key, String value) {
		SharedPreferences prefs = context.getSharedPreferences(
				Constants.PREFERENCES, Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit writes synchronously, so these calls block on disk I/O.
		editor.commit();
	}
	
	private static void setPreference(Context context, String key, boolean value) {
		SharedPreferences prefs = context.getSharedPreferences(
				Constants.PREFERENCES, Context.MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	private static String getPreference(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences(
				Constants.PREFERENCES, Context.MODE_PRIVATE);
		return prefs.getString(key, "");
	}
	
	
	private static boolean getBooleanPreference(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences(
				Constants.PREFERENCES, Context.MODE_PRIVATE);
		return prefs.getBoolean(key, false);
	}

	/**
	 * Joins the array with commas and no escaping, e.g. {"a","b"} gives "a,b". A null or empty
	 * array gives "". A null element is written as "null".
	 */
	public static String getCSV(String[] array) {
		if (array == null)
			return "";
		int iMax = array.length - 1;
		if (iMax == -1)
			return "";
		StringBuilder b = new StringBuilder();
		for (int i = 0;; i++) {
			b.append(array[i]);
			if (i == iMax)
				return b.toString();
			b.append(",");
		}
	}		
}
