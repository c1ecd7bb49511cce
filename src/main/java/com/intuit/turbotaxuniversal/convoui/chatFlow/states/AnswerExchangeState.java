/*
 * A state with no UI of its own that logs a search contact-selection beacon, launches
 * AnswerXChangeActivity and, once that returns, sends the state machine back to the state it came
 * from. enter records the origin as a request code, and onActivityResult reads it back to pick the
 * return event. initialize must run before enter, because enter uses both fields it sets; after
 * clean those fields are null.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.intuit.turbotaxuniversal.appshell.activities.AnswerXChangeActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.ContactChannel;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class AnswerExchangeState extends BaseAppState {
    public static final String IDENTIFIER = "AnswerExchangeState";
    public static final int REQUEST_CODE_ANSWER_EXCHNAGE_FROM_PRE_LAUNCH = 1000;
    public static final int REQUEST_CODE_ANSWER_EXCHNAGE_FROM_ERROR = 1001;
    private Context mContext;
    private StateManager mStateManager;
    /**
     * Set by enter from the triggering event; if the event matches neither known name it keeps its
     * previous value, 0 on a new instance.
     */
    private int requestCode;

    @Override
    public void enter(String event, Bundle bundle) {
        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "AnswerExchangeState.enter, event = " + event);
        ContactChannel channel = new ContactChannel("search",
                "0",
                "-1",
                "");
        ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
        convoUIBeaconUtil.sendContactSelectionBeacon(channel, ConvoUIBeaconUtil.getScreenId());
        if ("EVENT_ON_SEARCH_TTLC_PRESSED_FROM_PRE_LAUNCH".equals(event)) {
            requestCode = REQUEST_CODE_ANSWER_EXCHNAGE_FROM_PRE_LAUNCH;
        } else if ("EVENT_ON_SEARCH_TTLC_PRESSED_FROM_ERROR_STATE".equals(event)) {
            requestCode = REQUEST_CODE_ANSWER_EXCHNAGE_FROM_ERROR;
        }
        Intent answerExchangeIntent = new Intent(mContext, AnswerXChangeActivity.class);
        // The request code carries the origin through the activity round trip. For example,
        // EVENT_ON_SEARCH_TTLC_PRESSED_FROM_ERROR_STATE gives 1001, which onActivityResult maps to
        // EVENT_BACK_TO_ERROR_STATE.
        mStateManager.startActivityForResult(answerExchangeIntent, requestCode);
    }

    @Override
    public void clean() {
        mContext = null;
        mStateManager = null;
    }

    @Override
    public int getUserInterfaceType() {
        return -1;
    }

    @Override
    public boolean goToNextStateOnEvent(String event, Bundle bundle) {
        mStateManager.goToNextStateOnEvent(event, bundle);
        return true;
    }

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mContext = context;
        mStateManager = stateManager;
    }

    @Override
    public boolean hasUserInterface() {
        return false;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and data are ignored, so the state returns to its origin however the activity
        // finishes; an unknown code causes no transition.
        if (REQUEST_CODE_ANSWER_EXCHNAGE_FROM_PRE_LAUNCH == requestCode) {
            goToNextStateOnEvent("EVENT_BACK_TO_PRE_LAUNCH_STATE", null);
        } else if (REQUEST_CODE_ANSWER_EXCHNAGE_FROM_ERROR == requestCode) {
            goToNextStateOnEvent("EVENT_BACK_TO_ERROR_STATE", null);
        }
    }
}
