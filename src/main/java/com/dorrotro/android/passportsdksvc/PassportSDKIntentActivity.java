/*
 * Runs one AppSDKPlus operation described by a JSON string in the launching intent and returns the
 * outcome as a result intent. onCreate registers the activity with ActivityTracker under a
 * generated id, marks a request started on IntentQueue and runs PassportAPIProcessorTask on the
 * queue's executor. The task deserializes the parameters, dispatches on the method, collects
 * output fields into a JSON object and wraps them with a ResultType into a response string.
 * onPostExecute marks the request finished and passes a RESULT_OK intent to whichever instance is
 * tracked under the id, so a recreated activity still receives it.
 */
package com.dorrotro.android.passportsdksvc;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusJson;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ActivityTracker;
import com.dorrotro.android.client.utils.IntentQueue;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;

import org.json.JSONException;
import org.json.JSONObject;

public class PassportSDKIntentActivity extends Activity {

  /**
   * Links this activity to its task through ActivityTracker; the task stores only this id, so the
   * result reaches whichever instance is registered under it.
   */
  private int activityId;

  public static final String RESULT_TYPE = "ResultType";
  public static final String SESSION_DATA = "sessionData";
  public static final String PROFILE_DATA = "profileData";
  public static final String ADDITIONAL_DATA = "additionalData";
  public static final String UAF_PROTOCOL_MESSAGE = "uafProtocolMessage";
  public static final String INFO_LIST = "infoList";
  public static final String PASSPORT_SDK_PARAMS = "passportsdkparams";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Logger.i("PassportSDKIntentActivity", "onCreate");
    super.onCreate(savedInstanceState);

    //If this is not a re-creation then register with the activity tracker, enqueue a request, create the async processor and start it
    if (savedInstanceState == null) {

      this.activityId = ActivityTracker.getActivityTracker().generateActivityId();

      ActivityTracker.getActivityTracker().onCreateActivity(activityId, this);

      // Paired with IntentQueue.finishRequest in onPostExecute.
      IntentQueue.startRequest();

      PassportAPIProcessorTask task = new PassportAPIProcessorTask(activityId);
      task.executeOnExecutor(IntentQueue.getExecutor(), ActivityProxy.createFromActivity(this));
    } else {
      // On recreation the old id is restored and the new instance registered under it; no second
      // request or task is started.
      this.activityId = savedInstanceState.getInt("activityId");
      ActivityTracker.getActivityTracker().onCreateActivity(activityId, this);

    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Each instance deregisters its id when destroyed; a recreated instance registers the same id
    // again in onCreate.
    ActivityTracker.getActivityTracker().onDestroyActivity(activityId);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Restored in onCreate.
    outState.putInt("activityId", activityId);
  }

  @Override
  public void onBackPressed() {
    // back presses are ignored
  }

  //==================================================================================================================
  //The following nested class performs the requested operation asynchronously. doInBackground runs the AppSDKPlus call
  //and builds the response JSON, then onPostExecute hands the result intent to the tracked activity.

  private static class PassportAPIProcessorTask extends AsyncTask<ActivityProxy, Void, String> {

    private final int activityId;

    PassportAPIProcessorTask(int activityId) {
      Logger.i("PassportSDKIntentActivity", "PassportAPIProcessorTask: PassportAPIProcessorTask");
      this.activityId = activityId;
    }

    @Override
    protected String doInBackground(ActivityProxy... params) {
      // Stays empty if encoding the response fails, and onPostExecute then sends an empty message.
      String responseJson = "";

      Logger.i("PassportSDKIntentActivity", "PassportAPIProcessorTask: doInBackground");

      ActivityProxy context = params[0];
      JSONObject result = new JSONObject();

      // Only the catch blocks and the default branch change this, so any method that returns
      // without throwing reports SUCCESS, even if it adds no result fields.
      ResultType resultCode = ResultType.SUCCESS;

      //"context" is the ActivityProxy passed into the AppSDKPlus methods below.
      Intent intent = context.getIntent();

      try {
        String passportSdkParams = intent.getStringExtra(PASSPORT_SDK_PARAMS);

        Logger.i("PassportSDKIntentActivity", "Incoming passport JSON received");

        AppSdkPlusJson appSdkJson = AppSdkPlusJson.deserialize(passportSdkParams);

        // A switch on a null enum would throw NullPointerException and be reported as FAILURE, so
        // this check reports PROTOCOL_ERROR instead.
        if (appSdkJson.method == null) {
          throw new AppSDKException(ResultType.PROTOCOL_ERROR, "Unsupported method name provided");
        }

        AppSDKPlus appSdk = new AppSDKPlus(new AppSdkPlusConfig(appSdkJson.regServerURL,
                appSdkJson.authServerURL,
                appSdkJson.serverAdapter,
                true).setRemote(true).setProtocolType(appSdkJson.protocolType), context.getApplicationContext()
        );

        // Session keys are set only when the request supplies them.
        if (appSdkJson.sessionKeys != null) {
          appSdk.setSessionKeys(appSdkJson.sessionKeys);
        }

        appSdk.setSendDiscoveryInfo(appSdkJson.sendDiscoveryInfo);

        AuthenticationData authenticationData;

        switch (appSdkJson.method) {
          case register:
            authenticationData = appSdk.register(
                    context,
                    appSdkJson.sessionData,
                    appSdkJson.extras);
            // register checks for null data, but authenticate and transact below dereference
            // sessionData directly; a null there throws NullPointerException, which is caught
            // below and reported as FAILURE.
            if (authenticationData != null && authenticationData.sessionData != null) {
              result.put(SESSION_DATA, authenticationData.sessionData.getMap());
            }
            break;
          case deregister:
            appSdk.deleteRegistration(
                    context,
                    appSdkJson.sessionData,
                    appSdkJson.jsonRegAuthrInfo.getString("handle"),
                    appSdkJson.extras);
            break;
          case update:
            appSdk.updateRegistration(
                    context,
                    appSdkJson.sessionData,
                    appSdkJson.jsonRegAuthrInfo.getString("handle"),
                    appSdkJson.regData,
                    appSdkJson.extras);
            break;
          case checkRegPossible:
            authenticationData = appSdk.checkRegPossible(
                    context,
                    appSdkJson.sessionData,
                    appSdkJson.extras);
            if (authenticationData != null && authenticationData.additionalInfo != null) {
              result.put(ADDITIONAL_DATA, authenticationData.additionalInfo);
            }
            break;
          case authenticate:
            authenticationData = appSdk.authenticate(
                    context,
                    appSdkJson.sessionData,
                    appSdkJson.extras);
            result.put(SESSION_DATA, new JSONObject(authenticationData.sessionData.getMap()));
            if (authenticationData.profileData != null) {
              result.put(PROFILE_DATA, new JSONObject(authenticationData.profileData));
            }
            break;
          case transact:
            authenticationData = appSdk.transact(
                    context,
                    appSdkJson.sessionData,
                    appSdkJson.transactionID,
                    appSdkJson.extras);
            result.put(SESSION_DATA, new JSONObject(authenticationData.sessionData.getMap()));
            if (authenticationData.profileData != null) {
              result.put(PROFILE_DATA, new JSONObject(authenticationData.profileData));
            }
            break;
          case checkTransPossible:
            appSdk.checkTransPossible(
                    context,
                    appSdkJson.sessionData,
                    appSdkJson.transactionID,
                    appSdkJson.extras);
            break;
          case checkAuthPossible:
            //Without an appIDUrl the session data variant is used, otherwise the appIDUrl and policy variant.
            if (appSdkJson.appIDUrl == null) {
              appSdk.checkAuthPossible(
                      context,
                      appSdkJson.sessionData,
                      appSdkJson.extras);
            } else {
              appSdk.checkAuthPossible(
                      context,
                      appSdkJson.appIDUrl,
                      appSdkJson.policy);
            }
            break;
          case clearLocalRegistrations:
            appSdk.clearLocalRegistrations(
                    context,
                    appSdkJson.appIDUrl,
                    appSdkJson.aaid);
            break;
          // The return value is not used; the caller learns only the ResultType, which stays
          // SUCCESS unless an exception is thrown.
          case hasPlatformAuthenticator:
            appSdk.hasPlatformAuthenticator(context);
            break;
          default:
            // Reached for any method constant that has no case above.
            resultCode = ResultType.PROTOCOL_ERROR;
            break;
        }
      } catch (AppSDKException exp) {
        Logger.e("PassportSDKIntentActivity", "Problem during passport message processing", exp);
        // SDK failures keep their own ResultType, while JSON and runtime errors are reported as
        // FAILURE.
        resultCode = exp.getResultType();
      } catch (JSONException exp) {
        Logger.e("PassportSDKIntentActivity", "Problem parsing passport message", exp);
        resultCode = ResultType.FAILURE;
      } catch (RuntimeException rexp) {
        Logger.e("PassportSDKIntentActivity", "passport message processing failed due to RuntimeException", rexp);
        resultCode = ResultType.FAILURE;
      } finally {
        // finish runs for every outcome, including errors, before the response is encoded.
        context.finish();
      }

      try {
        JSONObject messageAndScheme = new JSONObject();
        // For example, a successful authenticate produces a result holding sessionData, optional
        // profileData and this ResultType; after a failure, the result may hold only the
        // ResultType.
        result.put(RESULT_TYPE, resultCode.toString());
        // The result is stored as a string, so the caller must parse uafProtocolMessage a second
        // time to read its fields.
        messageAndScheme.put(UAF_PROTOCOL_MESSAGE, result.toString());
        messageAndScheme.put(ADDITIONAL_DATA, "");
        responseJson = messageAndScheme.toString();
      } catch (JSONException exp) {
        //If we can't create response then something is very wrong
        Logger.e("PassportSDKIntentActivity", "Exception during PassportAPIProcessorTask JSON encoding", exp);

      }

      return responseJson;
    }

    @Override
    protected void onPostExecute(String message) {
      super.onPostExecute(message);

      Logger.i("PassportSDKIntentActivity", "PassportAPIProcessorTask: onPostExecute");

      // Runs on the main thread once doInBackground has returned, and closes the request opened in
      // onCreate.
      IntentQueue.finishRequest();

      //Create UAF Complete intent
      Intent intent = new Intent();

      //Store UAF message and activity constant
      intent.putExtra("message", message);
      intent.putExtra("componentName", "com.dorrotro.android.passport2");
      // errorCode is always the SUCCESS code; an operation's failure shows only in the ResultType
      // inside message.
      intent.putExtra("errorCode", Outcome.SUCCESS.getUafErrorCode());
      intent.putExtra("UAFIntentType", "UAF_OPERATION_RESULT");

      ActivityTracker.SetResultUpdater updater = new ActivityTracker.SetResultUpdater(Activity.RESULT_OK, intent);

      // The updater is applied to the instance currently tracked under activityId, which may be a
      // recreated one.
      ActivityTracker.getActivityTracker().updateActivity(activityId, updater);
    }

  }
}
