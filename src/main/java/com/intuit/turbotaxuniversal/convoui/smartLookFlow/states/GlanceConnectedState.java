/*
 * State-machine state for a connected Glance agent session that has no UI of its own. On entry it
 * sets up the agent-connected view with itself as the callback and registers for application
 * foreground and background callbacks; on exit it unregisters. External events go to the base
 * class and SmartLookViewManager first. The switch then ends the call, destroys the view, shows or
 * dismisses dialogs by id, or hands the event to the StateManager. The view-driven callbacks
 * control GlanceConnector for mute, pause and resume and publish a click event built on
 * createAnalyticProperties, while cancel and end only show a dialog.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.states;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.intuit.turbotax.mobile.common.BeaconConstants;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.ApplicationStateCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookViewManager;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.glance.GlanceConnector;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.AgentConnectedCallback;
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

import java.util.HashMap;
import java.util.Map;

public class GlanceConnectedState extends BaseAppState implements AgentConnectedCallback, ApplicationStateCallback {

	public static final String IDENTIFIER = "GlanceConnectedState";
	public static final String CANCEL_CALL_OBJECT_DETAIL = "cancel";
	public static final String END_CALL_OBJECT_DETAIL = "end";
	public static final String CANCEL_END_CALL_OBJECT_DETAIL = "cancel End Call";
	private static final String MUTE_OBJECT_DETAIL = "muteAgent";
	private static final String UN_MUTE_OBJECT_DETAIL = "unMuteAgent";
	private static final String RESUME_OBJECT_DETAIL = "resume";
	private static final String PAUSE_OBJECT_DETAIL = "pause";
	public static final String SCREEN_ID_AGENT_LIVE = "connected_screen";
	/**
	 * Evaluated on each call from the current SKU, so analytics follow a SKU change without
	 * re-entering the state.
	 */
	private static String getScreenIdAgentConnected() {
		return SkuUtil.isSkuTTLive(AppDataModel.getInstance().getSkuInfo()) ?SCREEN_ID_AGENT_LIVE: "Glance_ScreenShare";
	}
	private StateManager mStateManager;
	/**
	 * Main-thread handler, created in initialize; getUiHandler returns null before that.
	 */
	private Handler uiHandler;

	@Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

	@Override
	public int getUserInterfaceType() {
		// -1 goes together with hasUserInterface returning false.
		return -1;
	}

	@Override
	public void initialize(Context context, StateManager stateManager) {
		mStateManager = stateManager;
		uiHandler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void enter(String fromState, Bundle arguments) {
		setUpAgentView();
		SmartLookViewManager.registerApplicationStateCallback(this);
	}

	protected Handler getUiHandler() {
		return uiHandler;
	}

	private void setUpAgentView() {
		SmartLookViewManager.initializeAgentConnectedView(this);
	}

	@Override
	public void onForeground() {

    }

	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onBackground() {
	}

	@Override
	public void clean() {
		// Later calls to goToNextStateOnEvent need mStateManager, so they are only valid between
		// initialize and clean. Dialog 1094 is the one endSession shows, and it is dismissed here
		// so it does not outlive the state.
		mStateManager = null;
		TTUDialogFragment.dismiss( 1094 );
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
	public void exit() {
		SmartLookViewManager.unregisterApplicationStateCallback(this);
	}

	@Override
	public void handleExternalEvent(String eventId, Bundle extras) {
		super.handleExternalEvent(eventId, extras);
		// The view manager sees every event, including those the switch below ignores.
		SmartLookViewManager.handleAgentConnectedEvent(eventId);
		switch (eventId) {
			// The call is ended and the view destroyed, but no state transition is requested here.
			case "EVENT_GLANCE_SESSION_END_BY_USER":
			case "EVENT_END_SMART_LOOK_FLOW":
				GlanceConnector.getInstance().endCall();
				SmartLookViewManager.INSTANCE.destroy();
                break;

			// The failure dialog is shown before the transition. The view is not destroyed on this
			// path.
			case "EVENT_GLANCE_CALL_FAILED":
                displayTtuFailureDialog();
                goToNextStateOnEvent(eventId, extras);
                break;

			// The open end-session dialog is dismissed before the view is destroyed; no transition
			// follows.
			case "EVENT_GLANCE_SESSION_TIMEOUT":
			case "EVENT_GLANCE_SESSION_ERROR":
				TTUDialogFragment.dismiss( 1094 );
				SmartLookViewManager.INSTANCE.destroy();
				break;

			// The view is destroyed before the StateManager moves on, so the next state does not
			// start with it still present.
			case "EVENT_GLANCE_SESSION_ENDED":
			case "EVENT_GLANCE_CALL_DISCONNECTED":
			case "EVENT_GLANCE_CANCEL_CALL":
				SmartLookViewManager.INSTANCE.destroy();
				goToNextStateOnEvent(eventId, extras);
				break;

			case "EVENT_GLANCE_CALL_CONNECTED":
				TTUDialogFragment.dismiss( 1092 );
				break;

			default:
				break;
	    }
    }

	/**
	 * When there is no foreground activity, no dialog is shown and the failure is only passed on
	 * as a transition.
	 */
	private void displayTtuFailureDialog() {
		BaseTTUActivity activity = ConvoUIUtil.getForegroundActivity();
		if ( activity != null ) {
            activity.showFragmentDialog(1093);
        }
	}

	@Override
	public boolean goToNextStateOnEvent(String eventId, Bundle extras) {
	    // Returns true whatever the StateManager does with the event.
	    mStateManager.goToNextStateOnEvent(eventId, extras);
		return true;
	}

	@Override
	public void unMuteSession() {
		GlanceConnector.getInstance().unmuteCall();
		ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
		// The beacon screen follows the SKU here, while the mute, pause and resume beacons always
		// report Glance_ScreenShare.
		convoUIBeaconUtil.sendButtonClickBeacon("Glance", "UnMuteAgent", "Customer", getScreenIdAgentConnected());
		// A copy of the base properties, so the shared keys scope_area and screen are combined
		// with the button-specific ones.
		HashMap eventMap = new HashMap<>(createAnalyticProperties());
		eventMap.put("ui_object", "button");
		eventMap.put("event_name", "glance_state");
		eventMap.put("ui_object_detail", UN_MUTE_OBJECT_DETAIL);
		TurboTaxUniversalApp.getInstance().getEventPublisher().get().publish(com.intuit.turbotax.platform.analytics.BeaconConstants.EventType.CLICKED, eventMap);
	}

	@Override
	public void muteSession() {
		GlanceConnector.getInstance().muteCall();
		ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
		convoUIBeaconUtil.sendButtonClickBeacon("Glance", "MuteAgent", "Customer", "Glance_ScreenShare");
		HashMap eventMap = new HashMap<>(createAnalyticProperties());
		eventMap.put("ui_object", "button");
		eventMap.put("ui_object_detail", MUTE_OBJECT_DETAIL);
		eventMap.put("event_name", "glance_state");
		TurboTaxUniversalApp.getInstance().getEventPublisher().get().publish(com.intuit.turbotax.platform.analytics.BeaconConstants.EventType.CLICKED, eventMap);
	}

	/**
	 * pauseSession mutes the call, so resuming unmutes only when isMuted is false; a user who had
	 * muted before pausing stays muted.
	 */
	@Override
	public void resumeSession(boolean isMuted) {
		GlanceConnector.getInstance().setSessionPaused(false);
		ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
		convoUIBeaconUtil.sendButtonClickBeacon("Glance", "Resume", "Customer", "Glance_ScreenShare");
		HashMap eventMap = new HashMap<>(createAnalyticProperties());
		eventMap.put("ui_object", "button");
		eventMap.put("ui_object_detail",RESUME_OBJECT_DETAIL );
		eventMap.put("event_name", "glance_state");
		TurboTaxUniversalApp.getInstance().getEventPublisher().get().publish(com.intuit.turbotax.platform.analytics.BeaconConstants.EventType.CLICKED, eventMap);
		if(!isMuted) {
			GlanceConnector.getInstance().unmuteCall();
		}
	}

	@Override
	public void pauseSession() {
		// Audio is muted before the session is flagged as paused.
		GlanceConnector.getInstance().muteCall();
		GlanceConnector.getInstance().setSessionPaused(true);
		ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
		convoUIBeaconUtil.sendButtonClickBeacon("Glance", "Pause", "Customer", "Glance_ScreenShare");
		HashMap eventMap = new HashMap<>(createAnalyticProperties());
		eventMap.put("ui_object", "button");
		eventMap.put("ui_object_detail",PAUSE_OBJECT_DETAIL );
		eventMap.put("event_name", "glance_state");
		TurboTaxUniversalApp.getInstance().getEventPublisher().get().publish(com.intuit.turbotax.platform.analytics.BeaconConstants.EventType.CLICKED, eventMap);
	}

	@Override
	public void cancelCall() {
		// Only asks through dialog 1095; nothing is ended here.
		BaseTTUActivity activity = ConvoUIUtil.getForegroundActivity();
		if ( activity != null ) {
			activity.showFragmentDialog(1095);
		}
	}

	@Override
	public void endSession() {
		// Only shows dialog 1094; ending happens through the events that follow.
		BaseTTUActivity activity = ConvoUIUtil.getForegroundActivity();
		if ( activity != null ) {
			activity.showFragmentDialog(1094);
		}
	}

	@Override
	public Map<String, Object> createAnalyticProperties()
	{
		// Built fresh on each call so callers can add keys without changing later results.
		HashMap<String, Object> analyticsProperties = new HashMap<>();
		analyticsProperties.put("scope_area", "smartlook");
		analyticsProperties.put("screen", getScreenIdAgentConnected());
		return analyticsProperties;
	}

	@Override
	public void onActivityStopped(Activity activity) {

	}
	@Override
	public void preActivityPaused(Activity activity) {

	}
}
