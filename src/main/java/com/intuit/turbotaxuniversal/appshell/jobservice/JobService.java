/*
 * Fetches interview flow pages from the server for one topic and reports results to the player.
 * retrieveFlowWithData builds a URL-encoded job URL and a JSON body with request context and
 * optional page data, then submits it through the application's service broker with itself as the
 * callback. successResponse screens the reply for session timeout and embedded errors before
 * passing it to the JobProviderListener. Other outcomes become messages on the player's Handler.
 * The last data and outcome are kept so reSendRequest can repeat a request until a valid response
 * clears them.
 */
package com.intuit.turbotaxuniversal.appshell.jobservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.intuit.common.jobs.JobProvider;
import com.intuit.common.jobs.JobProviderListener;
import com.intuit.mobilelib.utility.MobileLibUtility;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil;
import com.intuit.turbotaxuniversal.appshell.errorhandling.SessionTimeOutData;
import com.intuit.turbotaxuniversal.appshell.errorhandling.TTServiceErrorHelper;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.utils.AuthUtil;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.player.Player;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class JobService implements JobProvider, ServiceBrokerCallbacks {
    // jobPath=consumertax/user/1/interview/topic/${TOPIC}
    public String JOB_PATH = "consumertax/user/1/interview/topic/";
    public static final String TTO_GOLDMEMBER = "/services/goldmember";
    Handler mPlayerManagerCallBack;
    JobProviderListener jobProviderListener = null;
    /**
     * Retry state: set on each retrieveFlowWithData and cleared only after a response with no
     * errors.
     */
    private String previousData = null;
    private String previousOutcome = null;

    /**
     * Kept so reSendRequest sends the same versions as the original request.
     */
    private String mJSONSchemaVersion = null;
    private String mFuegoJSVersion = null;

    // The context
    private Context mContext;

    private String mTopic;
    private String mState;

    /**
     * The context is cast to TurboTaxUniversalApp when a request is sent, so it must be that
     * application instance. The handler receives every error and network event, so it must not be
     * null.
     */
    public JobService(Context context, String topic, Handler handler, String state) {
        this.mContext = context;
        this.mPlayerManagerCallBack = handler;
        mTopic = topic;
        mState = state;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void retrieveFlowWithData(String data, String jsonSchemaVersion, String fuegoJSVersion, String outcome) {
    	previousData = data;
    	previousOutcome = outcome;
        mJSONSchemaVersion = jsonSchemaVersion;
        mFuegoJSVersion = fuegoJSVersion;
        getNetworkResponse(data, true, jsonSchemaVersion, fuegoJSVersion, outcome);
    }

    /**
     * Does nothing unless both the saved data and the saved outcome are non-empty. A request sent
     * with an empty outcome, or one already answered validly, is never repeated.
     */
    public void reSendRequest() {
    	if(!TextUtils.isEmpty(previousData) && !TextUtils.isEmpty(previousOutcome)) {
            LogUtil.d("RETRY", previousData);
            getNetworkResponse(previousData, true, mJSONSchemaVersion, mFuegoJSVersion, previousOutcome);
        }
    }

    /**
     * Sets the Job provider listener
     *
     * @param providerListener the listener notified when a flow has loaded
     */
    @Override
    public void setJobProviderListener(JobProviderListener providerListener) {
        this.jobProviderListener = providerListener;
    }

    /**
     * Executes the next page http request operation
     *
     * @param data   The json data to be send to fuego services
     */
    private void getNetworkResponse(String data, boolean sendData, String jsonSchemaVersion, String fuegoJSVersion, String outcome) {
        String formfactor;
        String offeringID = "";
        HashMap<String, String> context = new HashMap<>();
        String body;

        try {
            // These entries become the "context" object of the JSON body. The state is sent as an
            // empty string when none was given.
            context.put("taxYear", Configuration.getCurrentTaxYear());

            //Add state code, empty if there is none
            if (!TextUtils.isEmpty(mState)) {
                context.put("state", mState);
            } else {
                context.put("state", "");
            }
            //Add form factor
            if(MobileLibUtility.isTablet(mContext) || MobileLibUtility.isXLTablet(mContext)){
            	formfactor = "large";
            	}else{
            		formfactor = "small";
            }

            context.put("form", formfactor);
            context.put("lang", "en");
            //Add offering ID
            offeringID = Configuration.getAssetAlias();
            context.put("offering", offeringID);
            context.put("offeringVersion", "1.0");
            context.put("jsonSchemaVersion", jsonSchemaVersion);
            context.put("fuegoJSVersion", fuegoJSVersion);
            context.put("recipe", "default");
            String outcomefile = "";
            if (!TextUtils.isEmpty(outcome)) {
                // Double URL-encode the outcome parameter
                outcomefile = URLEncoder.encode(URLEncoder.encode("outcome=" + outcome, "UTF-8"), "UTF-8");
                outcomefile = "%253F" + outcomefile;
            }

            String serverURL = URLEncoder.encode(JOB_PATH + mTopic, "UTF-8");

            //Build the job URL on the TTU Web Server
            serverURL = Configuration.getTTUWebServer(mContext) + "/services/goldmember/" + AuthUtil.authmodel.getUserId()
                    + ":0/" + AuthUtil.authmodel.getApp() + ":" + AuthUtil.authmodel.getPt()
                    + "/uxjob?jobPath=" + serverURL+outcomefile;


            Gson gson = new Gson();

            String jsonContext = gson.toJson(context);
            jsonContext = "\"context\": " + jsonContext;

            // Data that is empty or "{}" is left out, giving a body of just {"context": {...}}.
            // Otherwise the data is spliced in raw as the "data" member, so it must already be
            // valid JSON.
            if (data.equals("") || data.equals("{}") || !sendData) {
                body = "{" + jsonContext + "}";
            } else {
                body = "{" + jsonContext + ",\"data\":" + data + "}";
            }
            LogUtil.i("JobService", "request body: " + body);
            ((TurboTaxUniversalApp) mContext).getServiceBroker().submitJobService(serverURL, body, this, "jobService", mContext);

        } catch (UnsupportedEncodingException ex) {
            // On an encoding failure the request is never submitted, and no message reaches the
            // player.
            LogUtil.e("JobService", ex.getMessage(), ex);
        }

    }

    @Override
    public void noNetworkConnection() {
        // Tells the player there is no connection. No retry is started here; reSendRequest can be
        // used once the connection returns.
        Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_NO_NETWORK_CONNECTION);
        mPlayerManagerCallBack.sendMessage(msg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void successResponse(String data, String requestID, String requestTag, Bundle requestBundle) {
        // Only replies with request ID "submitFuego" are treated as flow pages. "keepAlive"
        // replies are only logged, and any other ID is ignored.
        if ("submitFuego".equals(requestID)) {
            if(!TextUtils.isEmpty(data)) {
                LogUtil.i("JobService", "JobService response: " + data);
            } else {
                LogUtil.i("JobService","JobService response empty");
            }

            //Check if the response has any Errors
            SessionTimeOutData sessionTimeOutData = TTServiceErrorHelper.checkIfSessionTimedOut(data, mContext);
            if (sessionTimeOutData != null) {
                if(R.string.error_requestmigrate_message == sessionTimeOutData.getErrorMessageId())
                {
                    LogUtil.d("requestMigrate", "JobService successResponse "+sessionTimeOutData.getErrorMessageId());
                    Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_ERROR_MIGRATE);
                    mPlayerManagerCallBack.sendMessage(msg);
                } else {//Other Errors
                    ttServiceError(sessionTimeOutData.getErrorMessageId()); //Error in response
                }
            } else if (TTServiceErrorHelper.checkIfErrorInSuccessResponseForFuego(JsonUtils.getAsJSONObject(data))) {
                errorResponse(data, requestID, requestTag);
            } else {
                previousData = null; //Clear the data as it is a valid response
                previousOutcome = null;//Make tis null only in case of no errors from server
                // The listener must have been set through setJobProviderListener before a valid
                // reply arrives.
                this.jobProviderListener.flowLoadCompleted(data);
                /**Calling  keep -alive service**/
                ((TurboTaxUniversalApp) mContext).getServiceBroker().makeKeepAliveRequest(this, "jobService", mContext);
                LogUtil.i("KeepAlive","Called the TTO KeepAlive service");
            }
        } else if ("keepAlive".equals(requestID)) {
        	LogUtil.i("KeepAlive","Success for  TTO KeepAlive service");
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void errorResponse(Object data, String requestID, String requestTag) {

        // Keep-alive failures are logged here but still post EVENT_ERROR_RESPONSE and record an
        // analytics error, the same as a failed page request.
        if ("keepAlive".equals(requestID)) {
            LogUtil.e("KeepAlive","Error for  TTO KeepAlive service");
        }
        Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_ERROR_RESPONSE);
        mPlayerManagerCallBack.sendMessage(msg);

        //Track Analytics
        Map<String, String> properties = new HashMap<>();
        properties.put("event." + "event_category", "Error");
        properties.put(AnalyticsUtil.PROPERTY_SCREEN_ID, "Fuego Screen");
        new AnalyticsUtil().trackError("Fuego Response Error", properties );
    }

    /**
     * The player reads the message ID from the "error_message_id" extra of the session-timeout
     * message.
     */
    public void ttServiceError(int errorMessage) {
        Bundle b = new Bundle();
        b.putInt("error_message_id", errorMessage);
        Message msg = Message.obtain(mPlayerManagerCallBack, Player.EVENT_SESSION_TIMEOUT);
        msg.setData(b);
        mPlayerManagerCallBack.sendMessage(msg);
    }

}
