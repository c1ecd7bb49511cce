/*
 * Glance-backed VirtualAssistant. Starting sends an experience-decision beacon, then hands the
 * agent data and the foreground activity to the GlanceConnector singleton. Ending finishes the
 * connector and tells SmartLookFlow the flow is complete.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.factory;

import android.app.Activity;
import android.text.TextUtils;

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.glance.GlanceConnector;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse;
import com.intuit.turbotaxuniversal.logging.Logger;

public class GlanceAssistant implements VirtualAssistant {

    protected static String TAG = GlanceAssistant.class.getSimpleName();

    @Override
    public void startAssistantFlow(AgentPollerResponse agentData) {
        Logger.d(Logger.Type.ALL, "SmartLookFlow", TAG + ".startAssistantFlow");
        // The beacon goes out before any check, so it is sent even when no session ends up
        // starting.
        new ConvoUIBeaconUtil().sendSosExperienceDecisionBeacon("Glance", ConvoUIBeaconUtil.getScreenId());
        // A null or empty universal id means nothing starts and nothing is reported. agentData
        // itself must be non-null, or getUniversalId throws.
        if ((!TextUtils.isEmpty(agentData.getUniversalId()))) {
            Activity foreGroundActivity = TurboTaxUniversalApp.getInstance().getForegroundActivity();
            // Without a foreground activity, the only trace is a debug log.
            if (foreGroundActivity != null) {
                GlanceConnector.getInstance().start(foreGroundActivity, agentData);
            } else {
                Logger.d(Logger.Type.ALL, "SmartLookFlow", TAG + ".enter foreGroundActivity null..");
            }
        }
    }

    @Override
    public void endSession() {
        // The connector is finished before the flow is marked completed.
        GlanceConnector.getInstance().finish();
        SmartLookFlow.getInstance().onFlowCompleted();
    }
}
