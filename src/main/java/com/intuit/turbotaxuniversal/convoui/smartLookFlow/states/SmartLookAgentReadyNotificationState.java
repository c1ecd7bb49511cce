/*
 * Decides how an agent found for the Smartlook call reaches the user. On entry it passes the agent
 * bundle straight on with the foreground event when the app is visible. Otherwise it registers for
 * app-state callbacks and posts a high-priority notification whose tap opens the agent-ready
 * notification activity with that bundle. A later foreground callback or external foreground event
 * forwards the same bundle, and timeout and end events pass through. exit() always unregisters and
 * cancels the notification, and clean() drops the references so later transitions do nothing.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.states;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.TTUSosAgentReadyNotificationActivity;
import com.intuit.turbotaxuniversal.convoui.ConvoUIConstants;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.ApplicationStateCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookViewManager;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

/**
 * State entered when the poller found an agent. In the foreground the flow goes straight on to
 * the agent ready (accept / decline) state; in the background the user gets a notification and
 * the flow goes on once the app comes back (through the notification or otherwise). Without the
 * user back in time, the call offer times out.
 */
public class SmartLookAgentReadyNotificationState extends BaseAppState implements ApplicationStateCallback {

    public static final String IDENTIFIER = "SmartLookAgentReadyNotificationState";
    /**
     * The same id names the channel and is given to the builder.
     */
    static final String NOTIFICATION_CHANNEL_ID = "convoui_agent_ready";
    /**
     * Serves as both the notification id and the pending intent request code. A new notification
     * replaces the earlier one, and cancel() removes it.
     */
    static final int NOTIFICATION_ID = 1093;

    private StateManager mStateManager;
    private Context mContext;
    private Bundle mAgentInfo;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mContext = context;
        mStateManager = stateManager;
    }

    @Override
    public void enter(String previousStateIdentifier, Bundle bundle) {
        Logger.d(Logger.Type.CONSOLE, "SmartLookFlow", IDENTIFIER + ".enter from=" + previousStateIdentifier + " data=" + bundle);
        // Kept so that the notification, onForeground() and a foreground event without data can
        // all forward the same agent bundle.
        mAgentInfo = bundle;
        if (TurboTaxUniversalApp.getInstance().isAppInForeground()) {
            goToNextStateOnEvent(SmartLookFlow.EVENT_AGENT_READY_APP_FOREGROUND, mAgentInfo);
        } else {
            // Registered only on the background path; exit() unregisters in either case.
            SmartLookViewManager.registerApplicationStateCallback(this);
            showAgentReadyNotification();
        }
    }

    private void showAgentReadyNotification() {
        // Falls back to the application when mContext is null, for example after clean().
        Context context = mContext != null ? mContext : TurboTaxUniversalApp.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no manager, nothing is posted, and the flow waits for foreground or a timeout.
        if (manager == null) {
            return;
        }
        // Channels exist only from Android O. Creating one again with the same id is allowed, so
        // each entry can call this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.notification_channel_name_incoming_voip), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(context, TTUSosAgentReadyNotificationActivity.class);
        // NEW_TASK is needed because the context may not be an activity. REORDER_TO_FRONT brings
        // an existing instance of the activity forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(ConvoUIConstants.BUNDLE_INTENT_EXTRA_AGENT_INFO, mAgentInfo);
        // FLAG_UPDATE_CURRENT writes the newest agent bundle into a pending intent already held
        // under this request code. FLAG_IMMUTABLE states the mutability that Android 12 and later
        // require.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_turbotax_small_icon)
                .setContentTitle(context.getString(R.string.notification_channel_description_call))
                .setContentText(context.getString(R.string.smartlook_live_default_title))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Auto-cancel removes the notification when it is tapped.
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void cancelAgentReadyNotification() {
        Context context = mContext != null ? mContext : TurboTaxUniversalApp.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    @Override
    public void handleExternalEvent(String eventName, Bundle data) {
        super.handleExternalEvent(eventName, data);
        if (SmartLookFlow.EVENT_AGENT_READY_APP_FOREGROUND.equals(eventName)) {
            // A foreground event without its own bundle falls back to the bundle saved on entry.
            goToNextStateOnEvent(eventName, data != null ? data : mAgentInfo);
        } else if (SmartLookFlow.EVENT_ACCEPT_CALL_TIME_OUT.equals(eventName)
                || SmartLookFlow.EVENT_END_SMART_LOOK_FLOW.equals(eventName)) {
            // Timeout and end events pass their data through; any other event gets only the base
            // handling.
            goToNextStateOnEvent(eventName, data);
        }
    }

    @Override
    public void onForeground() {
        // Reached only after the background path registered this callback. It forwards the saved
        // bundle just as the foreground event would.
        goToNextStateOnEvent(SmartLookFlow.EVENT_AGENT_READY_APP_FOREGROUND, mAgentInfo);
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void preActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public boolean goToNextStateOnEvent(String eventName, Bundle data) {
        if (mStateManager != null) {
            mStateManager.goToNextStateOnEvent(eventName, data);
        }
        // Returns true even when clean() has cleared the manager and nothing moved.
        return true;
    }

    @Override
    public void exit() {
        SmartLookViewManager.unregisterApplicationStateCallback(this);
        // Cancelling on every exit removes the notification whichever event left the state,
        // including the foreground path where none was shown.
        cancelAgentReadyNotification();
    }

    @Override
    public void clean() {
        // After this, later callbacks find no manager and do nothing.
        mStateManager = null;
        mContext = null;
        mAgentInfo = null;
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
    public boolean hasUserInterface() {
        return false;
    }

    @Override
    public int getUserInterfaceType() {
        return -1;
    }
}
