package com.intuit.player.reactnative.bridge;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.intuit.player.reactnative.callback.ExternalRequestCallback;
import com.intuit.player.shell.GetDataCallback;
import com.intuit.player.shell.HidePrivateDataCallback;
import com.intuit.player.shell.PlayerViewManager;
import com.intuit.player.utils.LogUtil;
import com.intuit.player.utils.PlayerUtil;

import java.util.Map;

import javax.annotation.Nullable;

public class PlayerRNBridge extends ReactContextBaseJavaModule {
    private static final String TAG = PlayerRNBridge.class.getSimpleName();

    /**
     * Reference to the {@link PlayerViewManager} to forward callbacks to React Native
     */
    private PlayerViewManager mPlayerViewManager;

    /**
     * Callback defined to handle private data in the context of the player
     */
    private HidePrivateDataCallback hidePrivateDataCallback;

    /**
     * Event names for React Natives sendEvent()
     */
    private static final String START_FLOW = "startFlow";
    private static final String HIDE_PRIVATE_DATA = "hidePrivateData";
    private static final String NAVIGATE = "navigate";
    private static final String IS_HIDDEN = "isHidden";
    private static final String SCREEN_WIDTH = "screenWidth";
    private static final String SCREEN_HEIGHT = "screenHeight";

    /**
     * Array of external event names that will be defined from SDK user.
     */
    private String[] supportedEvents;

    /**
     * Callback used to validate data
     */
    private GetDataCallback getDataCallback;

    /**
     * Constructor to ensure we have a reference back to the view manager
     *
     * @param reactContext      React Context
     * @param playerViewManager Instance of view manager
     */
    public PlayerRNBridge(ReactApplicationContext reactContext, PlayerViewManager playerViewManager) {
        super(reactContext);
        mPlayerViewManager = playerViewManager;
    }

    /**
     * Function that sends event to JS layer
     *
     * @param reactContext React Context
     * @param eventName    Event name
     * @param params       Params to be sent with event
     */
    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           @Nullable WritableMap params) {

        // Events are dropped silently when no JS runtime is attached, so a call made before the
        // bridge is up or after teardown has no effect and is not queued.
        if (reactContext.hasActiveCatalystInstance()) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(eventName, params);
        }
    }

    /**
     * String-payload overload used for events whose JS listener takes a bare value instead of a
     * map.
     */
    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           String string) {

        if (reactContext.hasActiveCatalystInstance()) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(eventName, string);
        }
    }

    /**
     * Function that converts Map<String, Object> to WritableMap react native to use in sendEvent()
     *
     * @param data Data to be sent to player via sendEvent
     */
    private WritableMap convertEventDataToParamsFormat(Map<String, Object> data) {

        // Only String, Integer, Boolean and Double values are copied. Any other type, including
        // null, Long, Float and nested maps, is left out of the result without an error.
        WritableMap params = Arguments.createMap();

        /**
         * Data in map comes in format <String Object>
         * Using the bridge method requires the WritableMap and data type for reactMethod
         * making it necessary to map the incoming data so it works correctly in React
         */
        for (String key : data.keySet()) {
            Object value = data.get(key);
            if (value instanceof String) {
                params.putString(key, (String)value);
            } else if (value instanceof Integer) {
                params.putInt(key, (int)value);
            } else if (value instanceof Boolean) {
                params.putBoolean(key, (boolean)value);
            } else if (value instanceof Double) {
                params.putDouble(key, (double)value);
            }
        }

        return params;
    }

    /**
     * Supported event names the developer will define
     */
    public String[] supportedExternalEvents() {
        // Returns null until JS has called the @ReactMethod overload that fills the list.
        return supportedEvents;
    }

    /**
     * Function that loads the flow in the JS layer
     *
     * @param flowIdentifier Flow Identifier
     */
    public void startFlow(String flowIdentifier) {

        sendEvent(getReactApplicationContext(), START_FLOW, flowIdentifier);
    }

    /**
     * Function to tell the Player to hide the private data
     *
     * @param callback the callback from the view to handle the data request.
     */
    public void hidePrivateData(HidePrivateDataCallback callback) {
        // Only one pending hide request is kept. A second call before JS answers replaces the
        // first callback, and the earlier caller is never notified.
        this.hidePrivateDataCallback = callback;
        WritableMap writableMapParams = Arguments.createMap();
        writableMapParams.putBoolean(IS_HIDDEN, true);
        sendEvent(getReactApplicationContext(), HIDE_PRIVATE_DATA, writableMapParams);
    }

    /**
     * Function to tell the Player to show the private data
     */
    public void showPrivateData() {

        // Shares the hidePrivateData event with isHidden false. No callback is kept, so any JS
        // reply to this is dropped.
        WritableMap writableMapParams = Arguments.createMap();
        writableMapParams.putBoolean(IS_HIDDEN, false);
        sendEvent(getReactApplicationContext(), HIDE_PRIVATE_DATA, writableMapParams);
    }

    /**
     * Function to tell the player to navigate to a specific URL
     *
     * @param url The URL to navigate to
     */
    public void navigate(String url) {

        sendEvent(getReactApplicationContext(), NAVIGATE, url);
    }

    /**
     * Function to tell Component to send data to the flow in any place of the Component cycle
     * (e.g. during an onClick event or at the end of a computational flow)
     *
     * @param eventName The event name to send to the Component
     * @param data      The data to send to Component
     */
    public void emitEvent(String eventName, Map<String, Object> data) {

        // Data is wrapped with status "success" and no outcome, so listeners get the same shape as
        // an external-action response.
        WritableMap writableMap = formatResponseData(ExternalRequestCallback.CallbackStatus.SUCCESS, null, data);
        sendEvent(getReactApplicationContext(), eventName, writableMap);
    }

    /**
     * Function that sets config values with similar effects as initialOptions
     *
     * @param config The key-value pairs for overwriting the config object.
     */
    public void setConfig(Map<String, Object> config) {

        // Unlike emitEvent, no status field is added. Unsupported value types are dropped by the
        // conversion.
        WritableMap writableMap = convertEventDataToParamsFormat(config);
        sendEvent(getReactApplicationContext(), "setConfig", writableMap);
    }

    /**
     * Function that triggers the Component getDataWithValidation() which returns an encoded
     * data string in the callback
     *
     * @param getDataCallback the callback used to handle the get data with validation request
     */
    public void getDataWithValidation(GetDataCallback getDataCallback) {
        // Stored before the event is sent. It is not cleared after a response, so later responses
        // also reach this callback until it is replaced.
        this.getDataCallback = getDataCallback;
        if (getReactApplicationContext() != null) {
            // The event carries an empty string because the JS handler needs no argument.
            sendEvent(getReactApplicationContext(), "getDataWithValidation", "");
        }
    }

    /**
     * Function to tell Component that the viewport has changed so that the Component can perform
     * some action.
     *
     * @param configuration Instance of {@link Configuration} to determine the new size of the view
     */
    public void onViewPortChanged(Configuration configuration) {

        // Ensure we have a context to work with
        if (getReactApplicationContext() != null) {

            // Sizes are in dp as reported by Configuration, not pixels. For example, 411 by 891 on
            // a typical phone in portrait.
            WritableMap params = Arguments.createMap();
            params.putInt(SCREEN_WIDTH, configuration.screenWidthDp);
            params.putInt(SCREEN_HEIGHT, configuration.screenHeightDp);
            sendEvent(getReactApplicationContext(), "viewPortChanged", params);
        }
    }

    /**
     * Returning the name of the native module. This will be the name used to access
     * this module from JavaScript (i.e. NativeModules.PlayerRNBridge)
     *
     * @return Name of this module
     */
    @Override
    public String getName() {
        // The module name is the simple class name, so renaming the class changes the JS-side
        // module name.
        return TAG;
    }

    /**
     * Array of external event names that will be defined from SDK user.
     */
    @ReactMethod
    public void supportedExternalEvents(ReadableArray events) {
        // Replaces any earlier list completely instead of merging with it.
        supportedEvents = new String[events.size()];
        for (int i = 0; i < events.size(); i++) {
            supportedEvents[i] = events.getString(i);
        }
    }

    /**
     * Bridge method for External Analytics dispatching events
     *
     * @param eventName Actual event name being sent
     * @param data      Data packet of analytics
     */
    @ReactMethod
    public void receiveAnalyticsEvent(String eventName, ReadableMap data) {
        mPlayerViewManager.receiveAnalyticsEvent(eventName, data);
    }

    /**
     * Event sent by JS to indicate whether navigating is allowed
     *
     * @param shouldNavigate Whether navigation is allowed
     * @param callback       Simple way to communicate with JS layer
     */
    @ReactMethod
    public void willNavigate(boolean shouldNavigate, Callback callback) {
        mPlayerViewManager.willNavigate(shouldNavigate, callback);
    }

    /**
     * Function that retrieves the flow with specified data
     *
     * @param flowJsonNodeID The id of initial node to start flow at
     * @param encodedFlowData The data set used to initialize user data
     */
    @ReactMethod
    public void retrieveFlowWithData(String flowJsonNodeID, String encodedFlowData) {
        mPlayerViewManager.retrieveFlowWithData(flowJsonNodeID, encodedFlowData);
    }


    /**
     * Function that calls PlayerViewManager.viewReady which notifies
     * the developer that the component is ready to use.
     *
     * @param params The React Component params
     */
    @ReactMethod
    public void viewReady(ReadableMap params) {
        mPlayerViewManager.viewReady(params);
    }

    /**
     * Function that calls PlayerViewManager.linkClicked() which
     * forwards the event to the SDK-user
     *
     * @param params The data needed to handle the link clicked
     */
    @ReactMethod
    public void linkClicked(ReadableMap params) {
        mPlayerViewManager.linkClicked(params);
    }

    /**
     * Function that calls playerViewManager.errorOccurred which
     * Propagates an error back to the SDK-user.
     *
     * @param errorCode System error code
     * @param message   General error message
     */
    @ReactMethod
    public void errorOccurred(int errorCode, String message) {
        LogUtil.d(errorCode + "::" + message);
        mPlayerViewManager.errorOccurred(errorCode, message);
    }

    /**
     * Function called by Component when navigation is blocked
     *
     * @param url The url being called
     */
    @ReactMethod
    public void navigationBlocked(String url) {
        LogUtil.d("navigationBlocked");
        mPlayerViewManager.navigationBlocked(url);
    }

    /**
     * Function called when the Player React Component has been initialized
     *
     * @param params The initialization params of the React Component
     */
    @ReactMethod
    public void playerInitialized(ReadableMap params) {
        mPlayerViewManager.reactNativeInitialized(params);
    }

    /**
     * Called by JS with the result requested by getDataWithValidation. An empty or null string
     * means validation failed, and data is passed on unchanged.
     */
    @ReactMethod
    public void getDataWithValidationResponse(String data) {
        if (getDataCallback != null) {
            boolean isValid = !TextUtils.isEmpty(data);
            getDataCallback
                    .getDataWithValidationResponse(isValid, data);
        } else {
            LogUtil.i("no callback available, getDataWithValidationResponse: " + data);
        }
    }

    /**
     * The JS callback gets the formatted map with status and optional outcome. React Native
     * callbacks may be invoked only once, so the view manager must call the supplied callback at
     * most once.
     */
    @ReactMethod
    public void executeExternalAction(String identifier,
                                      ReadableMap data,
                                      final Callback callback) {
        this.mPlayerViewManager.executeExternalAction(
                identifier,
                data,
                (status, responseCode, responseData) -> callback.invoke(
                        formatResponseData(status, responseCode, responseData))
        );
    }

    /**
     * Same response shape and single-invocation rule as executeExternalAction.
     */
    @ReactMethod
    public void executeServiceRequest(String identifier,
                                      ReadableMap data,
                                      final Callback callback) {
        this.mPlayerViewManager.executeServiceRequest(
                identifier,
                data,
                (status, responseCode, responseData) -> callback.invoke(
                        formatResponseData(status, responseCode, responseData))
        );
    }

    @ReactMethod
    public void isAccessibilityOn(Callback callback) {
        ReactApplicationContext appContext = this.getReactApplicationContext();
        if (appContext != null) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) appContext
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            // Reports true if accessibility is enabled at all, not only when touch exploration
            // such as a screen reader is active.
            boolean isScreenReaderOn = accessibilityManager.isEnabled() ||
                    accessibilityManager.isTouchExplorationEnabled();
            callback.invoke(isScreenReaderOn);
        } else {
            callback.invoke(false);
        }
    }

    /**
     * Builds the response map for JS. status is "success", "error" or "fail", with FAILED mapping
     * to "fail", and outcome is added only when a code is given. For example, ERROR with code
     * "404" gives {status:"error", outcome:"404"} on top of any responseData entries.
     */
    private WritableMap formatResponseData(final ExternalRequestCallback.CallbackStatus status,
                                           @Nullable final String responseCode,
                                           @Nullable final Map<String, Object> responseData) {
        WritableMap data = responseData != null ?
                PlayerUtil.getWritableMapFromMap(responseData) : null;

        if (data == null) {
            data = Arguments.createMap();
        }

        // A responseData entry named "status" is overwritten here, and the same applies to
        // "outcome" when a code is present.
        switch (status) {
            case SUCCESS:
                data.putString("status", "success");
                break;
            case ERROR:
                data.putString("status", "error");
                break;
            default:
                data.putString("status", "fail");
                break;
        }
        if (responseCode != null) {
            data.putString("outcome", responseCode);
        }

        return data;
    }

    @ReactMethod
    public void onShowPrivateData(Promise promise) {
        mPlayerViewManager.onShowPrivateData(promise);
    }

    @ReactMethod
    public void onHidePrivateData() {
        mPlayerViewManager.onHidePrivateData();
    }

    @ReactMethod
    public void hidePrivateDataResponse(Boolean isHidden, String error) {
        // The callback is cleared after use, so a second response for the same request is ignored.
        if (this.hidePrivateDataCallback != null) {
            this.hidePrivateDataCallback.invoke(isHidden, error);
            this.hidePrivateDataCallback = null;
        }
    }
}
