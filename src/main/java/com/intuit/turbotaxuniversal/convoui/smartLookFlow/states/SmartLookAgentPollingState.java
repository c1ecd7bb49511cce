/*
 * Runs the SmartLook queue step: while it is active, an AgentPoller waits for a live agent, a
 * poller view lets the user cancel or resize, and app foreground and background changes are
 * reported as user states. enter starts the poller, publishes a viewed event, wires the view
 * listener and registers this object for app-state callbacks, which exit removes. A ready agent, a
 * timeout or a cancel each ends in a state-manager event: polling success carries the agent map in
 * a Bundle, while timeout and cancel first report the matching SosState and notify the polling
 * callback if one is set. Analytics share createAnalyticProperties and a screen id chosen by the
 * SKU.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.states;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotax.mobile.common.BeaconConstants;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.ApplicationStateCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookViewManager;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.SmartLookAgentPollingCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.sos.AgentPoller;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.sos.SosState;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;
import com.intuit.turbotaxuniversal.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class SmartLookAgentPollingState extends BaseAppState implements AgentPoller.AgentCallback, ApplicationStateCallback {

    private static final String CANCEL_OBJECT_DETAIL = "cancel";
    private static final String MINIMIZE_OBJECT_DETAIL = "minimize";
    private static final String MAXIMIZE_OBJECT_DETAIL = "maximize";
    private static final String SCREEN_ID_POLLING_LIVE = "in_queue_screen";

    public static final String IDENTIFIER = "SmartLookAgentPollingState";
    /**
     * For a TT Live SKU the fixed queue screen id is used; for any other SKU it falls back to the
     * current screen id held by ConvoUIBeaconUtil.
     */
    private static String getCurrentScreenId() {
        return SkuUtil.isSkuTTLive(AppDataModel.getInstance().getSkuInfo())
                ? SCREEN_ID_POLLING_LIVE : ConvoUIBeaconUtil.getScreenId();
    }

    private AgentPoller mAgentPoller;
    private StateManager mStateManager;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        mStateManager = stateManager;
        // A new poller is made on each initialize, and clean drops it, so no poller status carries
        // over between visits.
        mAgentPoller = new AgentPoller();
    }

    @Override
    public void enter(String previousStateIdentifier, Bundle bundle) {
        SmartLookViewManager.INSTANCE.initialize();
        initializePolling();
    }

    private void initializePolling() {
        // Start Agent poller
        mAgentPoller.startPolling(this);

        // Analytics
        TurboTaxUniversalApp.getInstance().getEventPublisher().get().publish(com.intuit.turbotax.platform.analytics.BeaconConstants.EventType.VIEWED, createAnalyticProperties());

        // The listener only opens the cancel dialog or records resize analytics. The actual cancel
        // arrives later as the external event handled in handleExternalEvent.
        SmartLookViewManager.initializeAgentPollerView(new SmartLookExperience.AgentPollerEventListener() {
            @Override
            public void onCancelCall() {

                BaseTTUActivity activity = ConvoUIUtil.getForegroundActivity();
                if (activity != null) {
                    activity.showFragmentDialog(1092);
                }
            }
            @Override
            public void onWindowSizeChange(boolean isMax) {
                // Beacons are sent off the calling thread, so a resize tap does not wait on
                // analytics publishing.
                ThreadUtils.INSTANCE.runOnBackgroundThread(() -> {
                    beaconWindowChange(isMax);
                });
            }
        });

        // Registering makes onForeground and onBackground reach this state. exit unregisters it,
        // so a stale state does not keep receiving them.
        SmartLookViewManager.registerApplicationStateCallback(this);
    }

    private void beaconCancelCall() {
        ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
        String scopeArea = "sos";
        String sosButtonText = "Cancel";
        String sosLocation = "Unknown";
        convoUIBeaconUtil.sendContactChangeConfirmationBeacon(scopeArea, sosButtonText, sosLocation, getCurrentScreenId());
        // The shared base map is copied before click-specific keys are added, so
        // createAnalyticProperties' result is never changed.
        Map<String,Object> properties = new HashMap<>(createAnalyticProperties());
        properties.put("ui_object", "button");
        properties.put("ui_object_detail", CANCEL_OBJECT_DETAIL);
        properties.put("event_name", "glance_state");
        TurboTaxUniversalApp.getInstance().getEventPublisher().get().publish(com.intuit.turbotax.platform.analytics.BeaconConstants.EventType.CLICKED, properties);
    }
    private void beaconWindowChange(boolean isMax) {
        ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
        // A true isMax is recorded as the minimize action, both in the panel beacon and in
        // ui_object_detail below.
        if (isMax) {
            convoUIBeaconUtil.sendPanelSessionBeacon("Panel Min", "M", getCurrentScreenId());
        } else {
            convoUIBeaconUtil.sendPanelSessionBeacon("Panel Max", "M", getCurrentScreenId());
        }
        Map<String,Object> properties = new HashMap<>(createAnalyticProperties());
        properties.put("ui_object", "button");
        if (isMax) {
            properties.put("ui_object_detail", MINIMIZE_OBJECT_DETAIL);
        } else {
            properties.put("ui_object_detail", MAXIMIZE_OBJECT_DETAIL);
        }
        TurboTaxUniversalApp.getInstance().getEventPublisher().get().publish(com.intuit.turbotax.platform.analytics.BeaconConstants.EventType.CLICKED, properties);
    }

    @Override
    public void onForeground() {
        SmartLookViewManager.onPollerForeground();

        // App-state changes are reported to the flow only while polling is in progress; once
        // polling has stopped or finished, nothing is sent.
        if (null != mAgentPoller && AgentPoller.PollerStatus.IN_PROGRESS == mAgentPoller.getStatus()) {
            SmartLookFlow.getInstance().updateUserState(SosState.FOREGROUND, "");
        }
    }

    @Override
    public void onBackground() {
        if (null != mAgentPoller && AgentPoller.PollerStatus.IN_PROGRESS == mAgentPoller.getStatus()) {
            SmartLookFlow.getInstance().updateUserState(SosState.BACKGROUND, "");
        }
    }

    @Override
    public void onAgentReady(Map<String, Object> agentInfoMap) {
        // In the foreground, the route and remaining time are checked and the view plays its
        // hand-off first. In the background, the map goes straight to the success transition with
        // none of those checks.
        if (TurboTaxUniversalApp.getInstance().isAppInForeground()) {
            handleAgentReady(agentInfoMap);
        } else {
            sosAgentPollingDone(agentInfoMap);
        }
    }


    private void handleAgentReady(final Map<String, Object> agentInfoMap) {
        // Closes any dialog opened with the same value by onCancelCall, so a pending cancel prompt
        // cannot act after an agent is found.
        TTUDialogFragment.dismiss(1092);
        // The value is parsed from its string form, so it may arrive as any type whose toString is
        // numeric, for example 3.5 or "3.5".
        final double remainingTimeInSec = Double.parseDouble(agentInfoMap.get("remainingTimeInSec").toString());

        String videoRoute = (String) agentInfoMap.get("videoRoute");
        // Only the glance route is accepted. A missing or other route is logged with the universal
        // id and treated as a polling timeout.
        if (videoRoute == null) {
            Logger.i(Logger.Type.SERVER, "SmartLook",  "videoRoute is null, universalId=" + agentInfoMap.get("universalId"));
            onAgentPollingTimeOut();
            return;
        } else if (!videoRoute.equalsIgnoreCase("ROUTE_TO_GLANCE")) {
            Logger.i(Logger.Type.SERVER, "SmartLook",  "UnsupportedVideoRoute, universalId=" + agentInfoMap.get("universalId"));
            onAgentPollingTimeOut();
            return;
        }

        // Too little time left to connect to the agent
        if (remainingTimeInSec <= 3) {
            onAgentPollingTimeOut();
            return;
        }

        // The success transition is deferred until the view manager runs this callback, so the
        // state does not change in the middle of the view's transition.
        SmartLookViewManager.handleAgentReadyAfterPolling(() -> {
            sosAgentPollingDone(agentInfoMap);
            return Unit.INSTANCE;
        });
    }

    private void sosAgentPollingDone(Map<String, Object> agentInfoMap) {
        Bundle data = new Bundle();
        // The map is copied into a HashMap because putSerializable needs a Serializable value, and
        // the Map interface does not guarantee one.
        data.putSerializable("BUNDLE_AGENT_INFO_MAP_KEY", new HashMap<>(agentInfoMap));
        data.putBoolean("BUNDLE_POLLING_WINDOW_MAXIMIZED_KEY", SmartLookViewManager.isPollerViewMaximized());
        mStateManager.goToNextStateOnEvent("EVENT_POLLING_SUCCESS", data);
    }

    @Override
    public boolean goToNextStateOnEvent(String eventName, Bundle data) {
        // The guard lets late callbacks, such as the timeout dialog's listeners, run after clean
        // without failing.
        if (mStateManager != null) {
            mStateManager.goToNextStateOnEvent(eventName, data);
        }
        return true;
    }

    @Override
    public void handleExternalEvent(String eventName, Bundle data) {
        super.handleExternalEvent(eventName, data);
        // Every external event reaches the view manager first, including events this method does
        // not otherwise handle.
        SmartLookViewManager.handlePollingEvent(eventName);
        // On a user cancel, polling stops before the queue cancel is reported, the optional
        // callback and beacons run, and only then does the state change.
        if ("EVENT_SOS_CANCEL_CALL_DIALOG".equals(eventName)) {
            mAgentPoller.stopPolling();
            SmartLookFlow.getInstance().updateUserState(SosState.CANCEL_QUEUE, null);
            SmartLookAgentPollingCallback SmartLookAgentPollingCallback = SmartLookFlow.getInstance().getPollingCallback();
            if (SmartLookAgentPollingCallback != null) {
                SmartLookAgentPollingCallback.onUserCancelPolling();
            }
            beaconCancelCall();
            goToNextStateOnEvent("EVENT_POLLING_CANCELED", null);
        }
        else if ("EVENT_END_SMART_LOOK_FLOW".equals(eventName)) {
            if (mAgentPoller != null) {
                mAgentPoller.stopPolling();
            }
            // A flow end caused by the system is reported as a system cancel, unlike the user's
            // cancel above.
            SmartLookFlow.getInstance().updateUserState(SosState.SYS_CANCEL_QUEUE, null);
            goToNextStateOnEvent(eventName, data);
        }
    }


    @Override
    public Map<String, Object> createAnalyticProperties() {
        Map<String, Object> map = new HashMap<>();
        map.put("scope_area", "smartlook");
        map.put("screen", getCurrentScreenId());
        return map;
    }

    @Override
    public void onAgentPollerError() {
    }

    @Override
    public void onAgentPollingTimeOut() {
        // The flow is told the queue was cancelled by the system before the user is notified in
        // either of the two ways below.
        SmartLookFlow.getInstance().updateUserState(SosState.SYS_CANCEL_QUEUE, null);
        SmartLookAgentPollingCallback smartLookAgentPollingCallback = SmartLookFlow.getInstance().getPollingCallback();
        TTUDialogFragment.dismiss(1092);

        // With a polling callback, the callback handles the user side and the state changes at
        // once. Without one, an alert tells the user and the transition waits for them.
        if (smartLookAgentPollingCallback != null) {
            smartLookAgentPollingCallback.onPollingTimeOut();
            goToNextStateOnEvent("EVENT_POLLING_TIME_OUT", null);
        } else {
            showPollingTimeoutAlert();
        }
    }

    private void showPollingTimeoutAlert() {
        Activity activity = TurboTaxUniversalApp.getInstance().getForegroundActivity();
        // With no live foreground activity, no alert can be shown, so the timeout transition
        // happens straight away.
        if (activity == null || activity.isFinishing()) {
            goToNextStateOnEvent("EVENT_POLLING_TIME_OUT", null);
            return;
        }

        // The alert is built and shown on the UI thread. The OK button and any dismissal both
        // request the timeout transition.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setMessage(R.string.convoui_agent_polling_timeout_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> goToNextStateOnEvent("EVENT_POLLING_TIME_OUT", null))
                .setOnDismissListener(dialog -> goToNextStateOnEvent("EVENT_POLLING_TIME_OUT", null))
                .create()
                .show());
    }

    @Override
    public void preActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void exit() {
        // Only the app-state callback is removed here; the poller itself is not stopped in exit.
        SmartLookViewManager.unregisterApplicationStateCallback(this);
    }

    @Override
    public void clean() {
        mStateManager = null;
        mAgentPoller = null;
    }

    @Override
    public boolean canBeCached() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return SmartLookAgentPollingState.IDENTIFIER;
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
