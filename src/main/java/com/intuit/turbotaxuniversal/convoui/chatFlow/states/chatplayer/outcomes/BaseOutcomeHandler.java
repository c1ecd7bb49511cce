package com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.outcomes;

import android.content.Context;

import com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.JobService.ConvoUIJobService;

/**
 * This is the base class for all the outcome handlers.
* All the player calls that have no specific handler will be passed to DefaultOutcomeHandler
*
*/
public abstract class BaseOutcomeHandler {
    /**
     * Maps an outcome name to a fresh handler instance. The match ignores case, and a null or
     * unknown outcome yields DefaultOutcomeHandler, so this never returns null.
     */
    public static BaseOutcomeHandler getOutcomeHandler(String outcome) {
        if (BackBeforeTopicOutcomeHandler.IDENTIFIER.equalsIgnoreCase(outcome)) {
            return new BackBeforeTopicOutcomeHandler();
        }

        if (DoneWithTopicOutcomeHandler.IDENTIFIER.equalsIgnoreCase(outcome)) {
            return new DoneWithTopicOutcomeHandler();
        }

        // any other outcome falls back to DefaultOutcomeHandler
        return new DefaultOutcomeHandler();
    }

    /**
     * Called once per player call; implementations report results through the job service's
     * listener.
     */
    public abstract void handleOutcome(ConvoUIJobService convoUIJobService, Context context, String data,
                                       String outcome);

}
