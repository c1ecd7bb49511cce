/*
 * Closes the chat flow as completed when the player reports the backBeforeTopic outcome.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.outcomes;

import android.content.Context;

import com.intuit.turbotaxuniversal.convoui.chatFlow.ChatFlow;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.JobService.ConvoUIJobService;
import com.intuit.turbotaxuniversal.logging.Logger;

/**
 * This class handles BackBeforeTopic Outcome
 */

public class BackBeforeTopicOutcomeHandler extends BaseOutcomeHandler {

    public final static String IDENTIFIER = "backBeforeTopic";

    @Override
    public void handleOutcome(ConvoUIJobService convoUIJobService, Context context, String data, String outcome) {
        Logger.d(Logger.Type.CONSOLE,"ChatFlow","backBeforeTopic.handleOutcome data=" + data);
        // Unlike the doneWithTopic handler, this completes the flow without checking for a job
        // service or listener, and it sends no beacon.
        ChatFlow.getInstance().onFlowCompleted(true);
    }
}
