/*
 * Hosts the chat player inside a state of the app's state machine and connects the player to the
 * back end. initialize builds the PlayerViewManager and job service, enter either starts the
 * player or only hides an overlay left by a back-press, and clean releases them. The player
 * reports back through the inner ConvoUIPlayerCallback, which drives transitions, analytics and
 * service requests. getMessageForPlayer posts a message to the conversation endpoint and pushes
 * the reply into the player as a DISPLAY_DIALOG_MESSAGE event, retrying once on failure.
 */
package com.intuit.turbotaxuniversal.convoui.chatFlow.states;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.intuit.player.reactnative.callback.ExternalRequestCallback;
import com.intuit.player.shell.PlayerCallback;
import com.intuit.player.shell.PlayerViewManager;
import com.intuit.player.utils.Config;
import com.intuit.player.utils.Constants;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.utils.TextUtilsKt;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.convoui.chatFlow.ChatFlow;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.JobService.ConvoUIJobService;
import com.intuit.turbotaxuniversal.convoui.chatFlow.states.chatplayer.servicerequests.BaseServiceRequest;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType;
import com.intuit.turbotaxuniversal.statemachine.BaseAppState;
import com.intuit.turbotaxuniversal.statemachine.StateManager;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class ChatState extends BaseAppState {
    public static final String IDENTIFIER = "ChatState";
    /**
     * Bundle key under which linkClicked stores the player's link map for the next state.
     */
    public static final String BUNDLE_LINK_MAP = "ChatState.linkMap";
    private Context mContext;
    private View mContentView;
    /**
     * Handler chosen by the most recent executeServiceRequest; a later
     * EVENT_REQUEST_PERMISSION_RESULT is routed to it.
     */
    private BaseServiceRequest currentBaseServiceRequest;
    /**
     * Set by onBackPressed so that clean does not call swipePage(1) a second time; initialize,
     * enter and clean reset it.
     */
    private boolean mIsBackPressed;
    private PlayerViewManager mPlayerViewManager;
    /**
     * Created eagerly, but clean sets it to null, so initialize recreates it before building a new
     * PlayerViewManager.
     */
    private ConvoUIPlayerCallback mConvoUIPlayerCallback = new ConvoUIPlayerCallback();
    private ConvoUIJobService mConvoUIJobService;
    private StateManager mStateManager;

    @Override
    public void initialize(Context context, StateManager stateManager) {
        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "ChatState.initialize");
        mContext = context;
        mStateManager = stateManager;
        String imageBaseURL = Configuration.getConvoUi().getStaticImageURL();
        Config config = new Config();
        config.setDevMode(false);
        config.setHideNavigation(true);
        config.setImageBaseURL(imageBaseURL);
        config.setLoggingLevel(Constants.LOG_LEVEL.Warn);
        // An existing manager is kept, so the player is only rebuilt after clean has cleared it;
        // the job service below is replaced on every call.
        if (mPlayerViewManager == null) {
            if (mConvoUIPlayerCallback == null) {
                mConvoUIPlayerCallback = new ConvoUIPlayerCallback();
            }
            mPlayerViewManager = new PlayerViewManager(stateManager.getActivity(), mConvoUIPlayerCallback, config);
        }
        mConvoUIJobService = new ConvoUIJobService(mContext);
        mPlayerViewManager.setJobService(mConvoUIJobService);
        mIsBackPressed = false;
    }

    @Override
    public void enter(String event, Bundle data) {
        Logger.i(Logger.Type.CONSOLE, "ChatFlow", "ChatState.enter, event = " + event);
        View mErrorView;
        mIsBackPressed = false;
        // Returning from the back-press events only hides the item_number view that was left on
        // screen, and the player is not restarted.
        if("EVENT_ON_HARDWARE_BACK_KEY_PRESSED_FROM_PON".equals(event) || "EVENT_ON_APPBAR_BACK_BUTTON_PRESSED_FROM_PON".equals(event)) {
            mErrorView = mStateManager.getActivity().findViewById(R.id.item_number);
            if (mErrorView != null) {
                mErrorView.setVisibility(View.GONE);
            }
        } else if("EVENT_ON_HARDWARE_BACK_KEY_PRESSED_FROM_PON_ERROR".equals(event) || "EVENT_ON_APPBAR_BACK_BUTTON_PRESSED_FROM_PON_ERROR".equals(event)) {
            mErrorView = mStateManager.getActivity().findViewById(R.id.errorLayout);
            if (mErrorView != null) {
                mErrorView.setVisibility(View.GONE);
            }
        } else {
            // Every other event, including the first entry, starts the player and replaces the
            // content area.
            startPlayer();
        }
    }

    @Override
    public boolean goToNextStateOnEvent(String event, Bundle data) {
        mStateManager.goToNextStateOnEvent(event, data);
        return true;
    }

    @Override
    public void clean() {
        Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.clean");
        // The manager is swiped one page before it is dropped, unless onBackPressed already did
        // this during the same visit.
        mContext = null;
        mStateManager = null;
        if (mConvoUIJobService != null) {
            // Detaches the listener before the service reference is dropped, so the job service no
            // longer calls back into this state.
            mConvoUIJobService.setJobProviderListener(null);
        }
        if (mPlayerViewManager != null && !mIsBackPressed) {
            Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.clean invoke swipePage..");
            mPlayerViewManager.swipePage(1);
        }
        mIsBackPressed = false;
        mPlayerViewManager = null;
        mConvoUIPlayerCallback = null;
        mConvoUIJobService = null;
        mContentView = null;
    }

    @Override
    public boolean onBackPressed() {
        Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.onBackPressed mPlayerViewManager :: " + mPlayerViewManager);
        // The flag is set before the swipe so the clean that follows skips its own swipePage(1).
        mIsBackPressed = true;
        if(mPlayerViewManager != null) {
            mPlayerViewManager.swipePage(1);
            return true;
        } else {
            // Without a player there is nothing to swipe, so the back key is passed to the state
            // machine as a transition.
            goToNextStateOnEvent("EVENT_ON_HARDWARE_BACK_KEY_PRESSED", null);
        }
        return true;
    }

    /**
     * startPlayer must run before getCurrentPlayerView so that a view exists to add to the content
     * area.
     */
    private void startPlayer() {
        mPlayerViewManager.startPlayer();
        ViewGroup contentContainer = mStateManager.getContentLayoutViewGroup();
        contentContainer.removeAllViews();
        mContentView = mPlayerViewManager.getCurrentPlayerView();
        contentContainer.addView(mContentView);
        // The view stays hidden until the player's viewReady callback makes it visible, which
        // avoids showing a half-built screen.
        mContentView.setVisibility(View.INVISIBLE);
        mPlayerViewManager.onResume();
    }

    @Override
    public void handleExternalEvent(String event, Bundle data) {
        super.handleExternalEvent(event, data);
        Logger.d(Logger.Type.CONSOLE, "ChatFlow", ".handleExternalEvent " + event);
        // Relies on executeServiceRequest having stored a handler earlier; the result bundle is
        // forwarded to it unchanged.
        if ("EVENT_REQUEST_PERMISSION_RESULT".equals(event)) {
            currentBaseServiceRequest.handleServiceRequestComplete(mContext, data);
        } else if ("EVENT_EXTERNAL_GET_MESSAGE_FOR_PLAYER".equals(event)) {
            if (data != null) {
                // An absent or empty body is ignored, so nothing is sent to the back end.
                String responseFromJobService = data.getString("BUNDLE_EXTERNAL_MESSAGE_BODY");
                if(TextUtilsKt.isNotEmpty(responseFromJobService))
                    getMessageForPlayer(responseFromJobService);
            }
        } else if ("EVENT_NETWORK_ERROR".equals(event)) {
            // A network error that carries a body is still forwarded to the player; only a missing
            // body or an empty body makes the state leave through EVENT_NETWORK_ERROR.
            if (data != null) {
                String messageForPlayer = data.getString("BUNDLE_EXTERNAL_MESSAGE_BODY");
                if(TextUtilsKt.isNotEmpty(messageForPlayer)) {
                    getMessageForPlayer(messageForPlayer);
                } else {
                    goToNextStateOnEvent("EVENT_NETWORK_ERROR", null);
                }
            } else {
                goToNextStateOnEvent("EVENT_NETWORK_ERROR", null);
            }
        }
    }

    /**
     * Returns without sending anything if clean has already released the player, because there
     * would be nowhere to deliver the reply.
     */
    public void getMessageForPlayer(final String message) {
        Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.getMessageForPlayer response :: " + message);
        if (mPlayerViewManager == null) {
            Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.getMessageForPlayer PlayerViewManager is null!!!");
            return;
        }
        final String url = Configuration.getConvoUi().getEndpointUrl() + "action/response/";
        ServiceBrokerCallbacks serviceBrokerCallbacks = new ServiceBrokerCallbacks() {
            // The same callback object is passed again on each retry, so count is shared across
            // all attempts for this message. A first failure gives count 1 and one resubmission; a
            // second failure gives count 2 and stops.
            int count = 0;
            @Override
            public void successResponse(String response, String label, String tag, Bundle bundle) {
                count = 0;
                if(mPlayerViewManager != null) {
                    try {
                        // An empty response skips the re-decoding and the success record, but it
                        // is still wrapped and emitted.
                        if(!response.isEmpty()) {
                            // Takes each char as one ISO-8859-1 byte and decodes those bytes as
                            // UTF-8, which rebuilds multi-byte characters that had been read one
                            // byte per char.
                            response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                            TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_SUCCESS_RESPONSE, StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);
                        }
                    } catch (UnsupportedEncodingException ue) {
                        TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_UNSUPPORTED_ENCODING_EXCEPTION, StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_SUCCESS_RESPONSE);
                        Logger.e(Logger.Type.ALL, "ChatFlow", "ChatState.getMessageForPlayer successResponse UnsupportedEncodingException");
                    }
                    // The reply is delivered to the player in the shape {"data": {"responses":
                    // response}}.
                    Map<String, String> resp = new HashMap<>();
                    resp.put("responses", response);
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("data", resp);
                    Logger.d(Logger.Type.CONSOLE, "ChatFlow" + ChatState.IDENTIFIER, "getMessageForPlayer successResponse dataMap :: " + dataMap);
                    // The event is only emitted if the current player flow declares support for
                    // it; otherwise the reply is dropped.
                    if(mPlayerViewManager.isEventSupported("DISPLAY_DIALOG_MESSAGE")) {
                        mPlayerViewManager.emitEvent("DISPLAY_DIALOG_MESSAGE", dataMap);
                    }
                }
            }

            @Override
            public void noNetworkConnection() {
                TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_NO_NETWORK, StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);
                count++;
                // After the second no-network failure nothing further happens here: no retry and
                // no network-error event.
                if(count < 2) {
                    ServiceBroker.getInstance().submitConvoJobService(url, message, this, "convoUIJobService", TurboTaxUniversalApp.getInstance().getApplicationContext(), 60000);
                }
            }

            @Override
            public void errorResponse(Object object, String responseCode, String token) {
                // Expects a non-null error object, since its toString is used for the event
                // record.
                String errorMessage = "Error=" + object.toString();
                TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_ERROR_RESPONSE, StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, errorMessage);
                count++;
                if(count < 2) {
                    ServiceBroker.getInstance().submitConvoJobService(url, message, this, "convoUIJobService", TurboTaxUniversalApp.getInstance().getApplicationContext(), 60000);
                } else {
                    ChatFlow.getInstance().handleExternalEvent("EVENT_NETWORK_ERROR", null);
                }
            }
        };
        // The start record is logged once, before the first attempt; retries log only their
        // failure records.
        TurboTaxUniversalApp.getInstance().addEventRecord(StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, null);
        ServiceBroker.getInstance().submitConvoJobService(url, message, serviceBrokerCallbacks, "convoUIJobService", TurboTaxUniversalApp.getInstance().getApplicationContext(), 60000);
    }

    @Override
    public void onConfigurationChanged(final android.content.res.Configuration newConfig) {
        Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        // Expects the player manager to exist, so this relies on the state not having been cleaned
        // when the configuration changes.
        mPlayerViewManager.handleConfigurationChanged(newConfig);
    }

    @Override
    public String getIdentifier() {
        return IDENTIFIER;
    }

    @Override
    public int getUserInterfaceType() {
        return 3;
    }

    @Override
    public boolean hasUserInterface() {
        return true;
    }

    @Override
    public boolean canBeCached() {
        // True, unlike the pre-launch state, which is rebuilt on every visit.
        return true;
    }

    /**
     * Callbacks from the player into this state; each handler checks mPlayerViewManager where it
     * touches it, because clean may already have cleared it.
     */
    private class ConvoUIPlayerCallback implements PlayerCallback {
        @Override
        public void viewReady(View v, Bundle params) {
            Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.viewReady mPlayerViewManager :: " + mPlayerViewManager);
            // Makes visible the view that startPlayer added as invisible.
            if (mPlayerViewManager != null && mPlayerViewManager.getCurrentPlayerView() != null) {
                mContentView = mPlayerViewManager.getCurrentPlayerView();
                mContentView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void analyticsEvent(String event, HashMap<String, Object> map) {
            ConvoUIBeaconUtil analyticsEvents = new ConvoUIBeaconUtil();
            switch (event) {
                // The two global-navigation events go to their own beacon handler; every other
                // event is sent as a generic analytics event.
                case "globalNavClick":
                case "globalNavMenuChoiceClick":
                    analyticsEvents.handleGlobalNavBeaconEvents(event, map);
                    break;
                default:
                    analyticsEvents.handleAnalyticsEvent(map);
                    break;
            }
        }

        @Override
        public void navigationBlocked(String reason) {

        }

        @Override
        public void onError(int code, String message) {
            Logger.d(Logger.Type.ALL, "ChatFlow", "ChatState.onError " + code + "  " + message + " mPlayerViewManager :: " + mPlayerViewManager);
            // Errors that arrive after clean are ignored, so a released state causes no
            // transition.
            if (mPlayerViewManager == null) return;
            Map<String, String> tags = new HashMap<>();
            tags.put("ERROR", message);
            String LOG_TAG = SmartLookFlow.getInstance().getLogTag();
            Logger.e(Logger.Type.ALL, LOG_TAG, "FUEGO_ERROR", null,tags);
            goToNextStateOnEvent("EVENT_FUEGO_PLAYER_ERROR", null);
        }

        @Override
        public void executeServiceRequest(String s, ReadableMap readableMap, ExternalRequestCallback externalRequestCallback) {
            Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.executeServiceRequest s :: " + s);
            // The handler is looked up by request name; when no handler exists the request is not
            // answered here.
            currentBaseServiceRequest = BaseServiceRequest.getServiceRequestHandler(s);
            if (currentBaseServiceRequest != null) {
                currentBaseServiceRequest.handleServiceRequest(mContext, s, readableMap, externalRequestCallback);
            }
        }

        @Override
        public void executeExternalAction(String s, ReadableMap readableMap, ExternalRequestCallback externalRequestCallback) {
            Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.executeExternalAction s : " + s);
        }

        @Override
        public void playerInitialized() {
            Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.playerInitialized mPlayerViewManager :: " + mPlayerViewManager);
            // Once the player is ready it requests its flow, passing "{}" (an empty JSON object)
            // as the data.
            if(mPlayerViewManager != null)
                mPlayerViewManager.retrieveFlowWithData("{}", null);
        }

        @Override
        public void onShowPrivateData(Promise promise) {
        }

        @Override
        public void onHidePrivateData() {
        }

        @Override
        public void reportCrash(Exception e) {
            Logger.d(Logger.Type.ALL, "ChatFlow", "ChatState.reportCrash e" + e);
        }

        @Override
        public void linkClicked(HashMap<String, Object> map) {
            Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.linkClicked  HashMap " + map);
            Bundle linkMap = new Bundle();
            linkMap.putSerializable(BUNDLE_LINK_MAP, map);
            goToNextStateOnEvent("EVENT_ON_LINK_CLICKED_FROM_CHAT_STATE", linkMap);
        }

        @Override
        public void willNavigate(final boolean cancelWebView, final Callback callback) {
            Logger.d(Logger.Type.CONSOLE, "ChatFlow", "ChatState.willNavigate");
            // The callback is invoked right away with no arguments, so every navigation the player
            // asks about goes ahead.
            callback.invoke();
        }
    }
}
