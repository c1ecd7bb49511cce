/*
 * Handles a tap on the agent-ready notification and then closes at once, showing no screen of its
 * own. Only when it is not its task's root and the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT
 * does it send a notification-used beacon and, if SmartLookFlow is initialized, pass it an
 * agent-ready event with the intent's agent info bundle.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

import android.content.Intent;
import android.os.Bundle;

import com.intuit.mobile.analytics.datacapture.DataCapture;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.logging.Logger;

public class TTUSosAgentReadyNotificationActivity extends BaseTTUActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both checks must pass; if this activity is the root of its task, no beacon or event is
        // sent.
        if (!isTaskRoot()
                && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", "TTUSosAgentReadyNotificationActivity  onCreate ");

            // Tracking is switched on only around this one beacon and switched off right after it.
            DataCapture.enableTracking();
            new ConvoUIBeaconUtil().sendPushNotificationBeacon("Notification Used",
                    ConvoUIBeaconUtil.getScreenId());
            DataCapture.disableTracking();
            if (SmartLookFlow.getInstance().isInitialized()) {
                SmartLookFlow.getInstance().handleExternalEvent("EVENT_AGENT_READY_APP_FOREGROUND", getIntent().getBundleExtra("BUNDLE_INTENT_EXTRA_AGENT_INFO"));
            }
            Logger.d(Logger.Type.ALL, "ActivityManager", "clicked on convoui local notification");
        }
        // Reached on every path, so the activity always closes.
        finish();
    }
}
