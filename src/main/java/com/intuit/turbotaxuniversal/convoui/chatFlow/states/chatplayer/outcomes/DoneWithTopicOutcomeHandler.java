/*
 * Closes the chat flow as completed when the player reports doneWithTopic, and sends a Panel Close
 * beacon.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.outcomes;

import android.content.Context;

import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.convoui.chatFlow.ChatFlow;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.JobService.ConvoUIJobService;
import com.intuit.turbotaxuniversal.logging.Logger;

/**
 * This class handles doneWithTopic Outcome
 */

public class DoneWithTopicOutcomeHandler extends BaseOutcomeHandler {
    public final static String IDENTIFIER = "doneWithTopic";

    @Override
    public void handleOutcome(ConvoUIJobService convoUIJobService, Context context, String data, String outcome) {
        // Unless the job service and its player listener are both set, nothing happens except a
        // log line.
        if (convoUIJobService != null && convoUIJobService.getJobProviderListener() != null) {

            // Logs at most the first 80 characters of the data.
            if (data != null && data.length() > 80) {
                Logger.d(Logger.Type.CONSOLE, "ChatFlow", IDENTIFIER + ".handleOutcome data=" +
                        data.substring(0, 80));
            } else {
                Logger.d(Logger.Type.CONSOLE, "ChatFlow", IDENTIFIER + ".handleOutcome data=" + data);
            }

            // The flow is completed first, and the beacon, carrying the screen id from
            // ConvoUIBeaconUtil, is sent after it.
            ChatFlow.getInstance().onFlowCompleted(true);
            // For  doneWithTopic Outcome we record beacon panel close .
            new ConvoUIBeaconUtil().sendPanelSessionBeacon("Panel Close",
                    "M",
                    ConvoUIBeaconUtil.getScreenId());
        } else {
            Logger.d(Logger.Type.ALL, "ChatFlow", IDENTIFIER + ".handleOutcome ignore..");
        }

    }
}
