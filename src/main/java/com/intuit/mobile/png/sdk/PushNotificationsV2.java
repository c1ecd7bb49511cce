package com.intuit.mobile.png.sdk;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gcm.GCMRegistrar;
import com.intuit.mobile.png.sdk.callback.RegisterUserCallback;
import com.intuit.mobile.png.sdk.callback.RemoveUserFromGroupCallback;
import com.intuit.mobile.png.sdk.callback.UnRegisterDeviceCallback;
import com.intuit.mobile.png.sdk.util.LogUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Entry point class representing the SDK.
 * This class exposes domain entities involved in PNG behavior, as well as exposing methods allowing the
 * PNG server to be contacted in an asynchronous fashion.
 */
public class PushNotificationsV2 {

  /**
   * Public and mutable; getUrl prefixes it to the resource path in place of the environment host.
   */
  public static String URL_OVERRIDE = null;

  /*
   * Private variables.
   */

  private static String sSENDER_ID = null;
  private static String sGCM_PROJECT_NUMBER = null;
  private static Environment sENVIRONMENT = null;

  public enum Environment {
    /**
     * For use during Development purposes
     */
    SANDBOX,
    /**
     * For use during PRODUCTION
     */
    PRODUCTION;
  }

  public static final String TAG = "PushNotificationsV2";

  /**
   * Method allowing client app to initialize the PushNotificationsV2 library
   * @param senderId
   * @param gcmProjectNumber
   * @param environment
   */
  public static void initialize(String senderId, String gcmProjectNumber, Environment environment) {

    // The values are stored before validation. An invalid call still overwrites earlier valid
    // settings, and every later request then throws until initialize succeeds.
    sSENDER_ID = senderId;
    sGCM_PROJECT_NUMBER = gcmProjectNumber;
    sENVIRONMENT = environment;

    /*
     * Loading the AsyncTask class up front, before any of the tasks below are created.
     */
    
    try {
      
      // A failure to load the class is only printed, and initialization continues.
      Class.forName("android.os.AsyncTask");

    } catch (ClassNotFoundException cnfe) {

      cnfe.printStackTrace();

    }
    
    /*
     * Checking initialized status.
     */

    if (!isInitialized()) {
      throw new RuntimeException("Please provide an appropriate value for each initialization parameter");
    }
  }

  private static boolean isInitialized() {

    // Both strings must be non-null and non-empty, and an environment must be chosen. Any request
    // method throws until this holds.
    return (sSENDER_ID != null && !"".equals(sSENDER_ID) && sGCM_PROJECT_NUMBER != null
            && !"".equals(sGCM_PROJECT_NUMBER) && sENVIRONMENT != null);

  }

  /**
   * This method registers the device with GCM, so it can receive push notifications sent thru GCM. This
   * method checks against the local system registrar to determine if it has previously registered with
   * GCM, and if so, will avoid doing the registration again. Keep in mind that it is a completely separate
   * step to synchronously with the PNG Back-end, which handled separately thru another SDK method.
   * @param ctx The context (typically the activity) for the application that is running on the device. Must
   *        not be null.
   */
  public static void registerForGCMNotifications(Context ctx) {

    if(ctx == null){
      throw new RuntimeException("Context must not be null");
    }

    if (!isInitialized()) {
      throw new RuntimeException(
              "PushNotifications is not fully initialized. Please first invoke the initialize() method");
    }

    // Need to check if a registrationId already has been obtained.
    String deviceRegId = GCMRegistrar.getRegistrationId(ctx);

    // GCMRegistrar returns "" rather than null when no id is stored, so the equals call is made
    // directly on the result.
    if (deviceRegId.equals("")) {
      // device is not registered, will need to register thru GCM

      LogUtil.i(TAG, "Registering with GCM");
      
      // Both checks run before register, so an unsupported device or an incomplete manifest fails
      // here with an exception instead of starting a registration.
      GCMRegistrar.checkDevice(ctx);
      GCMRegistrar.checkManifest(ctx);
      // Registration completes asynchronously. The resulting id is not returned here and must be
      // passed to registerUser later.
      GCMRegistrar.register(ctx, sGCM_PROJECT_NUMBER);

    } else {
      
      /*
       * If you have already registered thru GCM before, there is no need to ask to register again. There
       * is nothing explicit that is needed at this point other than to indicate that you are trying to
       * register without performing an actual call to GCM.
       */
      LogUtil.i(TAG, "Existing registrationId found in local GCMRegistrar. Will skip the registration call to GCM");
      
    }
  }

  /**
   * This method registers the device with the PNG Backend with the PNG Sender ID, the userId, the user's
   * groups, the user's type, and the registration Id that has been obtained by calling the GCM API (which
   * can be accomplished using the registerForGCMNotifications method). This method will execute
   * asynchronously, and will fire back the callbackInstance provided by the caller.
   * @param ctx the Context for the application that is currently running on the device. Must not be null.
   * @param userId The Id of the user obtaining push notifications. Must not be null or empty string.
   * @param userType The type of the userId provided. Must not be null.
   * @param groups groups that the user is a member of.
   * @param registrationId The registrationId obtained thru the GCM API. Must not be null or empty string.
   * @param listener The instance of the {@link RegisterUserCallback} that will receive callback from this
   *        call.
   */
  public static void registerUser(final Context ctx, 
          					final String userId,
          					final UserTypeEnum userType,
          					final String[] groups,
          					final String registrationId,
          					final RegisterUserCallback listener) {

    if (!isInitialized()) {
      throw new RuntimeException(
              "PushNotifications is not fully initialized. Please first invoke the initialize() method");
    }

    // userId and registrationId are placed verbatim into the JSON body, so both are required to be
    // non-empty. An empty or null groups array is allowed.
    if (userId == null || "".equals(userId)) {
      throw new RuntimeException("userId must not be null or empty string");
    }

    if (userType == null) {
      throw new RuntimeException("userType must not be null");
    }

    if (registrationId == null || "".equals(registrationId)) {
      throw new RuntimeException("registrationId must not be null or empty string");
    }
    
    /**
     * This is the actual AsyncTask instance that will make the PNG Sync call off the UI thread. Once back on the UI thread, it will
     * then invoke the provided callback instance.
     */
    AsyncTask<Void, Void, Void> registerUserTask = new AsyncTask<Void, Void, Void>() {

      // These fields are written in doInBackground and read in onPostExecute. AsyncTask makes the
      // background writes visible on the UI thread.
      boolean success = false;

      String responseCode = "";
      String responseDescription = "";

      @Override
      protected Void doInBackground(Void... params) {

        /*
         * Declare null outside of try, so it can be referenced within the finally block.
         */
        HttpURLConnection conn = null;
        BufferedReader reader = null;

        try {

          // userType.value() supplies the display string (for example "Email Address"), not the
          // enum constant name.
          String requestPayload =
                  createRegistrationPayload(registrationId, userId, groups, userType.value(), sSENDER_ID);

          LogUtil.i(TAG, "Sending registration payload to PNG: " + requestPayload);

          conn = post(requestPayload, getUrl(Constants.PATH_REGISTER_USER));

          /*
           * Capturing the HTTP response code.
           */

          int httpResponse = conn.getResponseCode();

          LogUtil.i(TAG, "Http response code from PNG: " + httpResponse);

          /*
           * Parsing the response. On a successful registration case, a JSON "success" marker is
           * returned. On the error case, a JSON response with the "code" marker and a "description"
           * marker.
           */

          reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
          StringBuffer responsePayloadSB = new StringBuffer();
          String responseLine = null;

          while ((responseLine = reader.readLine()) != null) {
            responsePayloadSB.append(responseLine);
          }

          String responsePayload = responsePayloadSB.toString();

          LogUtil.i(TAG, "Response payload from PNG: " + responsePayload);

          // for now dumb string check. If we need to inspect the content of the response, can switch to an
          // actual JSON library.
          if (responsePayload != null && responsePayload.contains("success")) {

            LogUtil.i(TAG, "Received a success response from PNG.");
            success = true;

          } else if (responsePayload != null && responsePayload.contains("error")) {

            LogUtil.i(TAG, "Received an error response from PNG.");

            success = false;

            // Either field is "" when it is absent or contains characters outside the pattern
            // accepted by getJsonField.
            responseCode = getJsonField("code", responsePayload);
            responseDescription = getJsonField("description", responsePayload);

          } else {

            LogUtil.i(TAG, "Did not get recognizable response from PNG: ");

            success = false;

            // error code indicating bad form response from server
            responseCode = "11203";
            responseDescription = "Unrecognized response from PNG Server: " + responsePayload;

          }

        } catch (Exception e) {

          String errMsg = "Exception occurred invoking PNG server: " + e.getMessage();

          LogUtil.e(TAG, errMsg, e);

          success = false;
          // 11204 covers every exception in the request, including connection failures and non-2xx
          // statuses.
          responseCode = "11204";
          responseDescription = errMsg;

        } finally {

          try {
            conn.disconnect();
            reader.close();
          } catch (Exception e) {
            ;
          }

        }

        return null;
      }

      /*
       * Invoking proper method on callback instance based on whether registerUser was considered
       * successful.
       */

      @Override
      protected void onPostExecute(Void arg) {

        // onPostExecute runs on the UI thread. A null listener is allowed, and the result is then
        // only logged.
        if (listener != null) {

          if (success) {

            LogUtil.i(TAG, "Call to PNG server for registerUser has completed successfully. Invoking callback");
            listener.onUserRegistered();

          } else {

            LogUtil.i(TAG, "Call to PNG server for registerUser has failed. Invoking callback");
            listener.onError(responseCode, responseDescription);

          }

        } else {

          LogUtil.i(TAG, "Call to PNG server for registerUser has completed. A callback instance was not provided");

        }
      }
    };

    // The three null params are ignored by doInBackground; all inputs come from the captured final
    // arguments.
    registerUserTask.execute(new Void[] { null, null, null });
  }

  /**
   * This method unregisters the device from the PNG Backend with the PNG Sender ID and the registration Id
   * that has been obtained by calling the GCM API (throughc the registerForGCMNotifications method). This
   * method will execute asynchronously, and will fire back the callbackInstance provided by the caller.
   * @param ctx the Context for the application that is currently running on the device. Must not be null.
   * @param registrationId The registrationId obtained thru the GCM API. Must not be null or Empty string.
   * @param listener The instance of the {@link UnRegisterDeviceCallback} that will receive callback from
   *        this call.
   */
  public static void unRegisterDevice(final Context ctx, 
          						final String registrationId, 
          						final UnRegisterDeviceCallback listener) {

    if (!isInitialized()) {
      throw new RuntimeException(
              "PushNotifications is not fully initialized. Please first invoke the initialize() method");
    }

    if (registrationId == null || "".equals(registrationId)) {
      throw new RuntimeException("registrationId must not be null or empty string");
    }
    /**
     * This is the actual AsyncTask instance that will make the PNG Sync call off the UI thread. Once back on
     * the UI thread, it will then invoke the provided callback instance.
     */
    AsyncTask<Void, Void, Void> unregisterDeviceTask = new AsyncTask<Void, Void, Void>() {

      boolean success = false;

      String responseCode = "";
      String responseDescription = "";

      @Override
      protected Void doInBackground(Void... params) {

        /*
         * Declare null outside of try, so it can be referenced within the finally block.
         */
        HttpURLConnection conn = null;
        BufferedReader reader = null;

        try {

          String requestPayload = createUnRegistrationPayload(registrationId, sSENDER_ID);

          LogUtil.i(TAG, "Sending UnRegistration payload to PNG: " + requestPayload);

          conn = post(requestPayload, getUrl(Constants.PATH_UNREGISTER_DEVICE));

          /*
           * Capturing the HTTP response code.
           */

          int httpResponse = conn.getResponseCode();

          LogUtil.i(TAG, "Http response code from PNG: " + httpResponse);

          /*
           * Parsing the response. On a successful unregister case, a JSON "success" marker is returned. On
           * the error case, a JSON response with the "code" marker and a "description" marker.
           */

          reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
          StringBuffer responsePayloadSB = new StringBuffer();
          String responseLine = null;

          while ((responseLine = reader.readLine()) != null) {
            responsePayloadSB.append(responseLine);
          }

          String responsePayload = responsePayloadSB.toString();

          LogUtil.i(TAG, "Response payload from PNG: " + responsePayload);

          // for now dumb string check. If we need to inspect the content of the response, can switch to an
          // actual JSON library.
          if (responsePayload != null && responsePayload.contains("success")) {

            LogUtil.i(TAG, "Received a success response from PNG.");
            success = true;

          } else if (responsePayload != null && responsePayload.contains("error")) {

            LogUtil.i(TAG, "Received an error response from PNG.");

            success = false;

            responseCode = getJsonField("code", responsePayload);
            responseDescription = getJsonField("description", responsePayload);

          } else {

            LogUtil.i(TAG, "Did not get recognizable response from PNG: ");

            success = false;

            // error code indicating bad form response from server
            responseCode = "11203";
            responseDescription = "Unrecognized response from PNG Server: " + responsePayload;

          }

        } catch (Exception e) {

          String errMsg = "Exception occurred invoking PNG server: " + e.getMessage();

          LogUtil.e(TAG, errMsg, e);

          success = false;
          responseCode = "11204";
          responseDescription = errMsg;

        } finally {

          try {
            conn.disconnect();
            reader.close();
          } catch (Exception e) {
            ;
          }

        }

        return null;
      }

      /*
       * Invoking proper method on callback instance based on whether unregisterDevice was considered
       * successful.
       */

      @Override
      protected void onPostExecute(Void arg) {

        if (listener != null) {

          if (success) {

            LogUtil.i(TAG, "Call to PNG server for unRegisterDevice has completed successfully. Invoking callback");

            listener.onDeviceUnRegistered();

          } else {

            LogUtil.i(TAG, "Call to PNG server for unRegisterDevice has failed. Invoking callback");

            listener.onError(responseCode, responseDescription);

          }

        } else {

          LogUtil.i(TAG, "Call to PNG server for unRegisterDevice has completed. A callback instance was not provided");

        }

      }
    };

    // Params are ignored; the task reads the captured registrationId and listener.
    unregisterDeviceTask.execute(new Void[] { null, null, null });

  }

  /**
   * This method removes an existing user from an existing group (which is given by the user id and the
   * group). This call is made asynchronously, but will notify caller of the success or failure with the
   * specific callback instance provided.
   * @param ctx the Context for the application that is currently running on the device. Must not be null.
   * @param userId The user Id, of type Intuit Id, Mobile Number, or Email Address. Must not be null or
   *        empty string.
   * @param group The group id that the user will be removed from. Must not be null or empty string.
   * @param listener The instance of the {@link RemoveUserFromGroupCallback} that will receive callback from
   *        this call.
   */
  public static void removeUserFromGroup(final Context ctx, 
          							final String userId, 
          							final String group, 
          							final RemoveUserFromGroupCallback listener) {

    if (!isInitialized()) {
      throw new RuntimeException(
              "PushNotifications is not fully initialized. Please first invoke the initialize() method");
    }

    if (userId == null || "".equals(userId)) {
      throw new RuntimeException("userId must not be null or empty string");
    }

    if (group == null || "".equals(group)) {
      throw new RuntimeException("group must not be null or empty string");
    }
    /**
     * This is the actual AsyncTask instance that will make the PNG Sync call off the UI thread. Once back on
     * the UI thread, it will then invoke the provided callback instance.
     */
    AsyncTask<Void, Void, Void> removeUserTask = new AsyncTask<Void, Void, Void>() {

      boolean success = false;

      String responseCode = "";
      String responseDescription = "";

      @Override
      protected Void doInBackground(Void... params) {

        /*
         * Declare null outside of try, so it can be referenced within the finally block.
         */
        HttpURLConnection conn = null;
        BufferedReader reader = null;

        try {

          String requestPayload = createRemoveUserFromGroupPayload(userId, group);

          LogUtil.i(TAG, "Sending removeUser payload to PNG: " + requestPayload);

          conn = post(requestPayload, getUrl(Constants.PATH_REMOVE_USER_FROM_GROUP));

          /*
           * Capturing the HTTP response code.
           */

          int httpResponse = conn.getResponseCode();

          LogUtil.i(TAG, "Http response code from PNG: " + httpResponse);

          /*
           * Parsing the response. On a successful removal case, a JSON "success" marker is
           * returned. On the error case, a JSON response with the "code" marker and a "description"
           * marker.
           */

          reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
          StringBuffer responsePayloadSB = new StringBuffer();
          String responseLine = null;

          while ((responseLine = reader.readLine()) != null) {
            responsePayloadSB.append(responseLine);
          }

          String responsePayload = responsePayloadSB.toString();

          LogUtil.i(TAG, "Response payload from PNG: " + responsePayload);

          // for now dumb string check. If we need to inspect the content of the response, can switch to an
          // actual JSON library.
          if (responsePayload != null && responsePayload.contains("success")) {

            LogUtil.i(TAG, "Received a success response from PNG.");

            success = true;
            // On success the listener gets no code, so these two values are not passed on.
            responseCode = "0";
            responseDescription = "Success";

          } else if (responsePayload != null && responsePayload.contains("error")) {

            LogUtil.i(TAG, "Received an error response from PNG.");

            success = false;
            responseCode = getJsonField("code", responsePayload);
            responseDescription = getJsonField("description", responsePayload);

          } else {

            LogUtil.i(TAG, "Did not get recognizable response from PNG.");

            success = false;

            // error code indicating bad form response from server
            responseCode = "11203";
            responseDescription = "Unrecognized response from PNG Server: " + responsePayload;

          }

        } catch (Exception e) {

          String errMsg = "Exception occurred invoking PNG server: " + e.getMessage();

          LogUtil.e(TAG, errMsg, e);

          success = false;
          responseCode = "11204";
          responseDescription = errMsg;

        } finally {

          try {
            conn.disconnect();
            reader.close();
          } catch (Exception e) {
            ;
          }

        }

        return null;
      }

      /*
       * Invoking proper method on callback instance based on whether removeUserFromGroup was considered
       * successful.
       */

      @Override
      protected void onPostExecute(Void arg) {

        if (listener != null) {

          if (success) {

            LogUtil.i(TAG,
                    "Call to PNG server for removeUserFromGroup has completed successfully. Invoking callback");

            listener.onUserRemovedFromGroup();

          } else {

            LogUtil.i(TAG, "Call to PNG server for removeUserFromGroup has failed. Invoking callback");

            listener.onError(responseCode, responseDescription);

          }

        } else {

          LogUtil.i(TAG,
                  "Call to PNG server for removeUserFromGroup has completed. A callback instance was not provided");

        }
      }
    };

    // Params are ignored; the task reads the captured userId, group and listener.
    removeUserTask.execute(new Void[] { null, null, null });
  }

  /*
   * HTTP Payload processing logic.
   */

  /**
   * Creates the formatted body payload for the register user call, holding the "senderId", "userId",
   * "userType", optional "groups" array and "gcmRegistrationId" fields.
   */
  private static String createRegistrationPayload(String registrationId, String userId, String[] groups,
          String userType, String senderId) {

    StringBuffer sb = new StringBuffer();

    // TODO: favor not doing string concatenations/appends, once we do it a few times, it gets very confusing.
    sb.append("{\"senderId\": \"" + senderId + "\",");
    // Values are concatenated without escaping, so the content of each string goes into the JSON
    // unchanged.
    sb.append("\"userId\": \"" + userId + "\",");
    sb.append("\"userType\": \"" + userType + "\",");

    if (containsValues(groups)) {

      sb.append("\"groups\":[");

      for (String group : groups) {

        // Blank or whitespace-only groups are left out of the array. A null element throws
        // NullPointerException from trim().
        if (group.trim().length() > 0) {
          sb.append("\"" + group + "\",");
        }

      }

      // get rid of the last comma - and add a closing bracket for the json
      sb.replace(sb.length() - 1, sb.length(), "]");

      // Separates the groups array from gcmRegistrationId, which is always written last.
      sb.append(",");

    }

    sb.append("\"gcmRegistrationId\": \"" + registrationId + "\"");
    sb.append("}");

    return sb.toString();
  }

  /**
   * Creates the formatted body payload for the un register user call, holding the "senderId" field and
   * the "gcmRegistrationIds" field. The gcmRegistrationIds value is an array of string values.
   */
  private static String createUnRegistrationPayload(String registrationId, String senderId) {

    StringBuffer sb = new StringBuffer();

    sb.append("{\"senderId\": \"" + senderId + "\",");
    // The server field takes an array, so the single id is wrapped as a one-element list.
    sb.append("\"gcmRegistrationIds\": [ \"" + registrationId + "\" ]");
    sb.append("}");

    return sb.toString();
  }

  /**
   * Creates the formatted body payload for the removeUserFromGroup call, holding the "senderId", "users"
   * array and "destinationGroup" fields.
   */
  private static String createRemoveUserFromGroupPayload(String userId, String group) {

    StringBuffer sb = new StringBuffer();

    // Reads the sender id directly rather than taking it as a parameter like the other payload
    // builders. This relies on the isInitialized check having passed.
    sb.append("{\"senderId\": \"" + sSENDER_ID + "\",");
    // The single user is sent as a one-element "users" array.
    sb.append("\"users\": [\"" + userId + "\"],");
    sb.append("\"destinationGroup\": \"" + group + "\"}");

    return sb.toString();
  }

  /*
   * HTTP Response processing logic. Rather than using a JSON library, use ultra lightweight regex
   * pattern matching to parse error response
   */
  private static String getJsonField(String jsonField, String json) {

    String returnVal = "";

    // Captures a quoted value of letters, digits, whitespace and dots, allowing at most one
    // whitespace after the colon. For {"code": "400","description":"Bad request"} it yields "400"
    // and "Bad request". Any other character in the value, or a numeric unquoted value, gives no
    // match and "" is returned. Only the first occurrence of the field is used.
    String pattern = String.format("\"%s\":\\s?\"([a-zA-Z0-9\\s\\.]*)\"", jsonField);

    Pattern p = Pattern.compile(pattern);
    Matcher m = p.matcher(json);

    if (m.find()) {

      returnVal = m.group(1);

    }

    return returnVal;
  }

  /**
   * Quick utility method that confirms non empty / null values.
   */
  private static boolean containsValues(String[] values) {

    boolean containsValues = false;

    if (values != null && values.length > 0) {

      for (String val : values) {

        // A null element throws NullPointerException here, before any payload is built. An array
        // of only blank strings counts as empty, so no "groups" field is sent at all.
        if (val.trim().length() > 0) {
          containsValues = true;
          break;
        }
      }
    }

    return containsValues;
  }

  /*
   * HTTP connection processing logic.
   */

  /**
   * This method returns the values of the PNG host/baseURL to use. Can default to sandbox, production, or
   * be overridden with a specific value.
   * @param resourcePath The resource path to use
   */
  private static String getUrl(String resourcePath) {

    String url = "";

    // A non-empty override takes precedence over the environment. An empty string is treated like
    // null. The override is read on every request, so changing it affects only calls made
    // afterwards.
    if (URL_OVERRIDE != null && !URL_OVERRIDE.equals("")) {
      url = URL_OVERRIDE + resourcePath;
    } else if (sENVIRONMENT == Environment.PRODUCTION) {
      url = Constants.HOST_PROD + resourcePath;
    } else {
      url = Constants.HOST_SANDBOX + resourcePath;
    }

    return url;
  }

  /**
   * Method used to make a post to the PNG back-end
   * @param jsonPayload - the body payload
   * @param url - the service endpoint to invoke
   */
  private static HttpURLConnection post(String jsonPayload, String url) throws Exception {

    // Uses the platform default charset. The byte count, not the character count, must be what is
    // declared below, so this array is computed once and used for both.
    byte[] payloadBytes = jsonPayload.getBytes();

    URL urlCon = new URL(url);

    HttpURLConnection conn = (HttpURLConnection) urlCon.openConnection();

    /*
     * We want to use the Output stream of the HttpURLConnection.
     */
    conn.setDoOutput(true);

    conn.setUseCaches(false);

    /*
     * Setting the fixed length streaming mode, as the payload size is known up front.
     */
    conn.setFixedLengthStreamingMode(payloadBytes.length);

    // POST is set before the output stream is opened, which is what sends the body.
    conn.setRequestMethod("POST");
    conn.setRequestProperty("Content-Type", "application/json");
    conn.setRequestProperty("Accept", "application/json");

    // Opening the output stream starts the request. The connection is returned open so the caller
    // can read the status and body and then disconnect it.
    try {
      OutputStream out = conn.getOutputStream();
      try {
        out.write(payloadBytes);
      } finally {
        out.close();
      }
    } catch (Exception e) {
      conn.disconnect();
      throw e;
    }

    return conn;
  }

  public static void setLogging(boolean loggingEnabled) {
    LogUtil.setLogging(loggingEnabled);
  }
}
