/*
 * Receives the player's flow requests as a JobProvider and hands each one, by its outcome string,
 * to a freshly built outcome handler along with this service and the stored Android context.
 * Handlers answer the player through the JobProviderListener that the player installs with
 * setJobProviderListener, so that call must come before a response is expected. The default and
 * doneWithTopic handlers drop their work while the listener is unset.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.JobService;

import android.content.Context;

import com.intuit.player.jobs.JobProvider;
import com.intuit.player.jobs.JobProviderListener;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.outcomes.BaseOutcomeHandler;
import com.intuit.turbotaxuniversal.logging.Logger;

/**
 * This is the entry point that gets the calls from the player.
 * Each outcome is dispatched to its outcome handler, which reports back through the job provider listener.
 */
public class ConvoUIJobService implements JobProvider {
    public static final String IDENTIFIER = "ConvoUIJobService";
    public static final String NETWORK_TEST = "user/network-test";
    public static final String SOS_STATUS_UPDATE = "user/state";
    public static final String GLANCE_STATUS_QUERY = "status";
    public static final String SOS_AGENT_READY_POLLING = "agent/ready-polling";

    public static final String DIALOG_ACTION_RESPONSE_PATH  = "action/response/";

    public static final String CONVERSATION_CHAT_MESSAGE_PATH = "response";
    /**
     * Timeouts are in milliseconds, so 10000 is ten seconds; the default handler passes
     * TIME_OUT_10_SECONDS to the service broker as its request timeout.
     */
    public static final int TIME_OUT_TWO_SECONDS = 2000;
    public static final int TIME_OUT_10_SECONDS = 10000;
    public static final int TIME_OUT_30_SECONDS = 30000;
    public static final int TIME_OUT_ONE_MINUTE = 60000;

    private Context mContext;
    private JobProviderListener mJobProviderListener;

    public ConvoUIJobService(Context context) {
        mContext = context;
    }

    public SessionManager getSessionManager() {
        return TTOSessionManager.getInstance();
    }

    @Override
    public void retrieveFlowWithData(String data, String outcome) {
        Logger.d(Logger.Type.CONSOLE,"ChatFlow","ConvoUIJobService.retrieveFlowWithData  data :: " +  data + "outcome :: " + outcome);
        // Matching is case-insensitive, and any unknown outcome gets the default handler. A new
        // handler is built on every call, so the default handler's retry count starts fresh for
        // each request.
        BaseOutcomeHandler baseOutcomeHandler = BaseOutcomeHandler.getOutcomeHandler(outcome);
        baseOutcomeHandler.handleOutcome(this, mContext, data, outcome);
    }

    public JobProviderListener getJobProviderListener() {
        return mJobProviderListener;
    }

    @Override
    public void setJobProviderListener(JobProviderListener jobProviderListener) {
        Logger.d(Logger.Type.CONSOLE,"ChatFlow","ConvoUIJobService.setJobProviderListener jobProviderListener :: " +  jobProviderListener);
        mJobProviderListener = jobProviderListener;
    }

}
