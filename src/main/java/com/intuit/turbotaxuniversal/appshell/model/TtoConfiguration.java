/*
 * Fetches a remote configuration document through ServiceBroker, tracks the outcome as a Status
 * plus the raw response text, and copies selected settings into the static Configuration.
 * getTToConfiguration stores the caller's CompletionHandler and passes this object as the
 * callback. ServiceBroker then reports back through noNetworkConnection, successResponse or
 * errorResponse, each of which sets mStatus and mData and notifies the handler.
 * initializeGenericConfigFromTTO parses the stored text, so it is meant for use after a SUCCESSFUL
 * callback. Each step also records a startup event on the application instance.
 */
package com.intuit.turbotaxuniversal.appshell.model;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.servicebroker.NetworkErrorHelper;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.util.HashSet;
import java.util.List;

public class TtoConfiguration implements ServiceBrokerCallbacks {

    /**
     * Outcome held in mStatus; SUCCESSFUL is set only when the response text is non-empty.
     */
    public static enum Status{
        NOT_INITIALIZED,
        NOT_FETCHED_YET,
        SUCCESSFUL,
        GENERAL_ERROR,
        NETWORK_ERROR,
        NO_NETWORK_ERROR,
        CONFIG_SERVICE_UNAVAILABLE
    }

    /**
     * Receives each status change, with the response text on success and null otherwise.
     */
    public interface CompletionHandler{
        void onTtoConfigFetchStatusChange(Status status, String data);
    }

        private static final String KEY_CURRENT_TAX_YEAR = "CURRENT_TAX_YEAR";
        private static final String KEY_STATICCONTENT_CDNBASE = "STATICCONTENT_CDNBASE";
        private static final String KEY_NEW_PON_CONTENT_ENABLED = "NEW_PON_CONTENT_ENABLED";
        private static final String KEY_NEW_PON_HELP_TOPICS = "NEW_PON_HELP_TOPICS";
        private static final String KEY_HELP_PANEL_HOST = "HELP_PANEL_HOST";

        /**
         * Null until getTToConfiguration is first called, so getStatus can return null before
         * then.
         */
        Status mStatus = null;
        String mData;
        CompletionHandler mCompletionHandler;

        public TtoConfiguration(){
        }

        /**
         * Status becomes NOT_FETCHED_YET before the request is issued. Calling again replaces the
         * stored handler, so any later callback goes to the most recent handler.
         */
        public void getTToConfiguration(Context context,CompletionHandler completionHandler){
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.FETCH_TTO_CONFIG_START,
                    StartupEvents.StartUpEventType.ALLOCATE_CALL_SUCCESSFUL);
            mStatus = Status.NOT_FETCHED_YET;
            mCompletionHandler = completionHandler;
            ServiceBroker.getInstance().configurationTTOServiceForAbsoluteZero(this, "tag_tto_configuration",context);
        }


        @Override
        public void noNetworkConnection() {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SERVICE_BROKER_CALL,
                    StartupEvents.StartUpEventType.FETCH_TTO_CONFIG_START, " RequestTag=" + "tag_tto_configuration" +
                            " , status=" + "network_error");
            mStatus = Status.NO_NETWORK_ERROR;
            mData = null;
            if(mCompletionHandler != null){
                mCompletionHandler.onTtoConfigFetchStatusChange(mStatus,null);
            }
        }

        @Override
        public void successResponse(String response, String requestTag, String serviceName, Bundle extras) {
            // TextUtils.isEmpty treats null and "" alike, so an empty body is reported as
            // CONFIG_SERVICE_UNAVAILABLE with null data instead of SUCCESSFUL.
            if (!TextUtils.isEmpty(response)) {
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SERVICE_BROKER_CALL,
                        StartupEvents.StartUpEventType.FETCH_TTO_CONFIG_START, " RequestTag=" + "tag_tto_configuration" +
                                " , status=" + "success");
                mStatus = Status.SUCCESSFUL;
                mData = response;
            } else {
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SERVICE_BROKER_CALL,
                        StartupEvents.StartUpEventType.FETCH_TTO_CONFIG_START, " RequestTag=" + "tag_tto_configuration" +
                                " , status=" + "error_response" + " , " +  "EmptyData" );
                mStatus = Status.CONFIG_SERVICE_UNAVAILABLE;
                mData = null;
            }
            if (mCompletionHandler != null){
                mCompletionHandler.onTtoConfigFetchStatusChange(mStatus,mData);
            }
        }

        @Override
        public void errorResponse(Object errorResponse,String requestTag, String serviceName) {
            String errMsg = NetworkErrorHelper.getMessageFromError(errorResponse);
            // Network or server failures become NETWORK_ERROR; anything else, including a null
            // error object, becomes GENERAL_ERROR. Each branch logs its own end event before the
            // shared log line below.
            if ((errorResponse != null) && (NetworkErrorHelper.isNetworkProblem(errorResponse) || NetworkErrorHelper.isServerProblem(errorResponse))) {
                mStatus = Status.NETWORK_ERROR;
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.FETCH_TTO_CONFIG_END_NETWORK_ERROR,
                        StartupEvents.StartUpEventType.FETCH_TTO_CONFIG_START, errMsg);
            } else {
                mStatus = Status.GENERAL_ERROR;
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.FETCH_TTO_CONFIG_END_GENERIC_ERROR,
                        StartupEvents.StartUpEventType.FETCH_TTO_CONFIG_START , errMsg);
            }
            // The enum constant's name is appended, e.g. " , NETWORK_ERROR".
            String errorRespMsg = " RequestTag=" + "tag_tto_configuration" + " , status=" + "error_response" +
                    " , " +  mStatus;
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SERVICE_BROKER_CALL,
                    StartupEvents.StartUpEventType.FETCH_TTO_CONFIG_START, errorRespMsg );
            mData = null;
            if (mCompletionHandler != null) {
                mCompletionHandler.onTtoConfigFetchStatusChange(mStatus, mData);
            }
        }

    public Status getStatus(){
        return mStatus;
    }
    public String getData() { return mData; }

    /**
     * Each JsonUtils call is given a fallback. The tax year falls back to Configuration's current
     * value, the two URLs to null, the new-content switch to false, and the help topics to null,
     * which the helper turns into an empty set.
     */
    public void initializeGenericConfigFromTTO() throws IllegalStateException
    {
        Gson gson = new Gson();
        JsonObject ttoConfigJson = gson.fromJson(mData, JsonObject.class);
        Configuration.setTtoCurrentTaxYear(JsonUtils.getAsInt(ttoConfigJson, KEY_CURRENT_TAX_YEAR, Configuration.getTax().getCurrentTaxYear()));
        Configuration.setStaticContentDeliveryNetworkURL(JsonUtils.getAsString(ttoConfigJson, KEY_STATICCONTENT_CDNBASE, null));
        Configuration.setNewPonContentEnabled(JsonUtils.getAsBoolean(ttoConfigJson,KEY_NEW_PON_CONTENT_ENABLED,false));
        Configuration.setNewPonHelpUrl(JsonUtils.getAsString(ttoConfigJson,KEY_HELP_PANEL_HOST, null));
        Configuration.setNewPonHelpRefIds(getNewPONHelpTopicsRefIDs(ttoConfigJson,KEY_NEW_PON_HELP_TOPICS,null));


    }

    /**
     * Converts the JSON string array to a set, so duplicates collapse: ["a","b","a"] yields two
     * entries. A null list yields an empty set rather than null.
     */
    private HashSet<String> getNewPONHelpTopicsRefIDs(JsonObject jsonObject, String topicsKey, List<String> defaultValue){
        HashSet<String> stringHashSet;
        List<String> stringList = JsonUtils.getAsStringArray(jsonObject,topicsKey,defaultValue);
        if (stringList == null) {
            stringHashSet = new HashSet<>();
        } else {
            stringHashSet = new HashSet<>(stringList);
        }
       return  stringHashSet;
    }
}
