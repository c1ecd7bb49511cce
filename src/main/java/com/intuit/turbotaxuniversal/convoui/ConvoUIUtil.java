package com.intuit.turbotaxuniversal.convoui;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.logging.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Common utility class for Smartlook flow
 */

public class ConvoUIUtil {
    public static final String TAG = "ConvoUIUtil";

    /**
     * Static method to return foreground activity of app.
     * @return the active Activity instance.
     */
    public static BaseTTUActivity getForegroundActivity() {
        Activity activity = TurboTaxUniversalApp.getInstance().getForegroundActivity();
        // Returns null when there is no foreground activity, when it is not a BaseTTUActivity, or
        // when it is finishing, so callers must check for null.
        if(activity != null && activity instanceof BaseTTUActivity && !activity.isFinishing()) {
            return (BaseTTUActivity) activity;
        }

        return null;
    }

    /**
     * Static method to log Convo Endpoint Error to server via CET
     * @param endpoint The foundation endpoint.
     * @param ttuErrorDescription the error message.
     */
    public static void logConvoUiEndpointErrorToServer(String endpoint, String ttuErrorDescription) {
        Map<String, String> keyValMap = new HashMap<>();
        // The endpoint argument is appended directly to the configured base URL, so it must not
        // begin with a separator the base already ends with.
        keyValMap.put("ENDPOINT", Configuration.getConvoUi().getEndpointUrl() + endpoint);

        // An empty or null description is logged as "Unknown error" so the log entry never has a
        // blank value.
        if (TextUtils.isEmpty(ttuErrorDescription)) {
            ttuErrorDescription = "Unknown error";
        }
        keyValMap.put("ERROR_DESCRIPTION", ttuErrorDescription);

        Logger.e(Logger.Type.ALL, SmartLookFlow.getInstance().getLogTag(), "CET_ORCHESTRATION_ERROR", null, keyValMap);
    }

    /**
     * Static method to return endReason String based on glance end reason int value
     * @param glanceEndReason int value for glance end reason
     * @return endReason string
     */
    public static String getGlanceEndReasonString(int glanceEndReason) {

            String endReason;

            // Codes 6 and 7 and any other unlisted value fall to the default reason.
            switch (glanceEndReason) {
                case 1:
                    endReason = "DISC_GLANCE_CUST_DISCONNECTED"; // User ended the session
                    break;
                case 2:
                    endReason = "DISC_GLANCE_AGENT_DISCONNECTED"; // Remote user ended the session
                    break;
                case 3:
                    endReason = "DISC_GLANCE_INVALID_START_PARAMS"; // Some startup parameters were invalid
                    break;
                case 4:
                    endReason = "DISC_GLANCE_VOIP_FAILED"; // Web RTC CALL initialization failed
                    break;
                case 5:
                    endReason = "DISC_GLANCE_VOIP_RETRY_FAILED"; // WebRTC call initialization failed, post WebRTC call connection retries
                    break;
                case 8:
                    endReason = "SESSION_TIME_OUT"; // Session ended due to timeout
                    break;
                default:
                    endReason = "SESSION_ENDED_FOR_UNKNOWN_REASON";
                    break;
            }

        Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "ConvoUIUtil.getGlanceEndReasonString glanceEndReason :: "+glanceEndReason+" endReason :: "+endReason);
        return endReason;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // Either build value may be empty, which leaves a leading or trailing space.
        return manufacturer + " " + model;

    }
    public static int getStatusBarOffset(Activity currentActivity) {
        // Assumes the content view has at least one child; with none, the instanceof check is
        // false and 0 is returned.
        ViewGroup rootView = currentActivity.findViewById(android.R.id.content);
        View activityContent = rootView.getChildAt(0);
        // The offset applies only when the first content child is a DrawerLayout that fits system
        // windows; every other layout gets 0.
        boolean usesDrawerLayout = activityContent instanceof DrawerLayout && activityContent.getFitsSystemWindows();
        int statusBarHeight =  usesDrawerLayout ? TurboTaxUniversalApp.getInstance().getStatusBarHeight() : 0;
        return statusBarHeight;
    }

}
