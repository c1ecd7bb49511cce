/*
 * Starts the AppDynamics instrumentation agent once, then pushes user data into it. init builds an
 * AgentConfiguration and starts Instrumentation, and only after that succeeds does it create the
 * singleton. getInstance throws until that has happened, so init must run first, and a second init
 * also throws. setUserData sends each non-null field of an AppDSetUserData under a fixed key, then
 * sends the extra entries.
 */
package com.intuit.intuitappshelllib.AppDynamics;

import android.content.Context;
import android.util.Log;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;

import java.util.Map;

public class AppDConfigureAgent {

    private static final String TAG = "AppDConfigureAgent";
    /**
     * Non-null once init has started the agent, or once setConfigureAgent has been called.
     */
    private static AppDConfigureAgent instance;

    private AppDConfigureAgent() {

    }

    /**
     * Throws instead of creating lazily, because an instance without a started agent would give
     * setUserData nothing to write into.
     */
    public static AppDConfigureAgent getInstance() throws Exception {
        if (instance == null) {
            Log.i(TAG," AppDConfigureAgent getInstance you have to call init first");
            throw new Exception("You have to call init first");
        }
        return instance;
    }

    /**
     * The original exception is folded into the message text of a new Exception rather than kept
     * as its cause.
     */
    public synchronized static void init(String appName, String appKey, boolean screenshotsEnabled, boolean loggingEnabled, Context context) throws Exception {
        if (instance != null) {
            Log.i(TAG," AppDConfigureAgent init you already configured android agent");
            throw new Exception("You already configured android agent");
        } else {
            try {
                AgentConfiguration configuration = AgentConfiguration.builder()
                        .withAppKey(appKey)
                        .withApplicationName(appName)
                        .withScreenshotsEnabled(screenshotsEnabled)
                        .withLoggingEnabled(loggingEnabled)
                        .withContext(context).build();
                Instrumentation.start(configuration);
                // Assigned only after Instrumentation.start returns, so a failed start leaves
                // instance null and init can be called again.
                instance = new AppDConfigureAgent();
                Log.i(TAG," AppDConfigureAgent init configured android agent success");
            } catch (Exception ex) {
                Log.e(TAG, " configure appDynamics Agent failed: " + ex.fillInStackTrace());
                throw new Exception("configureAppDynamicsAgent failed: " + ex.fillInStackTrace());
            }
        }
    }

    /**
     * Package-private: sets the singleton without building a configuration or starting
     * Instrumentation, so getInstance succeeds afterwards.
     */
    static void setConfigureAgent() {
        instance = new AppDConfigureAgent();
    }

    /**
     * A null field sends nothing for its key, so only the fields that are filled in reach the
     * agent.
     */
    public void setUserData(AppDSetUserData appDSetUserData) {
        if (appDSetUserData == null) {
            Log.i(TAG," AppDConfigureAgent setUserData appDMetricRequest is null");
            return;
        }
        if (appDSetUserData.getWidgetId() != null) {
            Instrumentation.setUserData("widgetId", appDSetUserData.getWidgetId());
        }
        if (appDSetUserData.getPlatform() != null) {
            Instrumentation.setUserData("platform", appDSetUserData.getPlatform());
        }
        if (appDSetUserData.getAppName() != null) {
            Instrumentation.setUserData("appName", appDSetUserData.getAppName());
        }
        if (appDSetUserData.getAppId() != null) {
            Instrumentation.setUserData("appId", appDSetUserData.getAppId());
        }
        if (appDSetUserData.getAppVersion() != null) {
            Instrumentation.setUserData("appVersion", appDSetUserData.getAppVersion());
        }
        if (appDSetUserData.getOsVersion() != null) {
            Instrumentation.setUserData("osVersion", appDSetUserData.getOsVersion());
        }
        if (appDSetUserData.getRegion() != null) {
            Instrumentation.setUserData("region", appDSetUserData.getRegion());
        }
        if (appDSetUserData.getSource() != null) {
            // The source field is sent under the key callSource, not source.
            Instrumentation.setUserData("callSource", appDSetUserData.getSource());
        }
        if (appDSetUserData.getUserId() != null) {
            Instrumentation.setUserData("userId", appDSetUserData.getUserId());
        }
        if (appDSetUserData.getRealmId() != null) {
            Instrumentation.setUserData("realmId", appDSetUserData.getRealmId());
        }
        if (appDSetUserData.getSku() != null) {
            Instrumentation.setUserData("sku", appDSetUserData.getSku());
        }
        if (appDSetUserData.getOfferingId() != null) {
            Instrumentation.setUserData("offeringId", appDSetUserData.getOfferingId());
        }
        // Extra entries are sent after the fixed fields, so an entry keyed userId is set after the
        // userId field. Null values are passed through; only null keys are skipped.
        if (appDSetUserData.getAdditionalInfo() != null) {
            for (Map.Entry<String, String> entry : appDSetUserData.getAdditionalInfo().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null) {
                    Instrumentation.setUserData(key, value);
                }
            }
        }
        Log.i(TAG, "  appDMetricRequest setUserData success");
    }
}
