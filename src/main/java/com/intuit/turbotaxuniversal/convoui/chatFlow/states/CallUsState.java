/*
 * A state with no UI of its own that logs a phone contact-selection beacon, opens the dialer
 * prefilled with the support number and returns the state machine to its origin. enter encodes the
 * origin as a request code and onActivityResult reads it back. If no dialer can handle the intent,
 * a toast is shown and the return happens at once instead. initialize must precede enter, and
 * clean nulls the fields enter uses.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.analytics.ContactChannel;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

public class CallUsState extends BaseAppState {
    public static final String IDENTIFIER = "CallUsState";
    public static final int REQUEST_CODE_CALL_US_FROM_PRE_LAUNCH = 1002;
    public static final int REQUEST_CODE_CALL_US_FROM_ERROR = 1003;
    private Context mContext;
    private StateManager mStateManager;
    /**
     * Chosen in enter from the triggering event; an unmatched event leaves the previous value, 0
     * on a new instance.
     */
    private int requestCode;

    @Override
    public void enter(String event, Bundle bundle) {
        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "CallUsState.enter, event = " + event);
        ContactChannel channel = new ContactChannel("ph",
                "0",
                "-1",
                "");
        ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
        convoUIBeaconUtil.sendContactSelectionBeacon(channel, ConvoUIBeaconUtil.getScreenId());
        if ("EVENT_ON_CALL_US_PRESSED_FROM_PRE_LAUNCH".equals(event)) {
            requestCode = REQUEST_CODE_CALL_US_FROM_PRE_LAUNCH;
        } else if ("EVENT_ON_CALL_US_PRESSED_FROM_ERROR_STATE".equals(event)) {
            requestCode = REQUEST_CODE_CALL_US_FROM_ERROR;
        }
        // Trimming drops surrounding whitespace from the resource so the tel: URI is well formed;
        // ACTION_DIAL only fills in the dialer and does not place the call.
        String intentPhoneNum = "tel:" + mContext.getString(R.string.self_help_phone_number).trim();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(intentPhoneNum));
        try {
            mStateManager.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext.getApplicationContext(), mContext.getString(R.string.liveHelp_failTitle), Toast.LENGTH_SHORT).show();
            goToNextStateOnEvent(requestCode == REQUEST_CODE_CALL_US_FROM_ERROR
                    ? "EVENT_BACK_TO_ERROR_STATE" : "EVENT_BACK_TO_PRE_LAUNCH_STATE", null);
        }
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
        // Result code and data are ignored, so leaving the dialer in any way goes back to the
        // origin.
        if (REQUEST_CODE_CALL_US_FROM_PRE_LAUNCH == requestCode) {
            goToNextStateOnEvent("EVENT_BACK_TO_PRE_LAUNCH_STATE", null);
        } else if (REQUEST_CODE_CALL_US_FROM_ERROR == requestCode) {
            goToNextStateOnEvent("EVENT_BACK_TO_ERROR_STATE", null);
        }
    }
}
