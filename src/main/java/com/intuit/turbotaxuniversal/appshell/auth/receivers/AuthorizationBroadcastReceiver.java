/*
 * Handles authorization broadcasts: every intent that carries an action is logged with that action
 * in the app's startup event record. A passed screen-lock or fingerprint challenge sends the app
 * back to StartUpActivity in a fresh task, but only when no user is signed in. Sign-out and
 * unknown actions are only logged.
 */
package com.intuit.turbotaxuniversal.appshell.auth.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.startup.activity.StartUpActivity;

public class AuthorizationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // The switch below matches the action string, and switching on a null string throws, so
        // intents with no action are dropped before logging.
        if(intent.getAction() == null)
            return;

        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.AUTH_BROADSCAST_RECEIVED, null, "action="+intent.getAction());

        switch (intent.getAction()) {
            case "ACTION_SCREEN_LOCK_CHALLENGE_PASSED":
            case "ACTION_FINGERPRINT_CHALLENGE_PASSED":
                authorizationPassed(context);
                break;

            case "ACTION_FINGERPRINT_FAILURE_SIGN_OUT":
            case "ACTION_SCREEN_LOCK_FAILURE_SIGN_OUT":
                break;

            default:
                break;
        }
    }

    private void authorizationPassed(Context context){
        if(!TurboTaxUniversalApp.getInstance().isSignedIn()) {
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.REFRESH_TOKEN_EXPIRED, StartupEvents.StartUpEventType.AUTH_BROADSCAST_RECEIVED);
            Intent intent = new Intent(context, StartUpActivity.class);
            // NEW_TASK lets a receiver's context start an activity, and with CLEAR_TASK the
            // existing task is wiped so StartUpActivity becomes its only activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

}
