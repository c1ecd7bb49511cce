/*
 * Hosts a React Native root view inside an Android activity and relays calls between the
 * JavaScript player bridge and a host PlayerCallback. startPlayer must run first. It creates the
 * ReactNativeManager, passes it the initial properties, keeps the instance manager, root view and
 * back handler, and hooks the job provider so that loaded flow JSON reaches startFlow. Calls from
 * the bridge, such as viewReady, linkClicked, analytics, errors and external actions, are
 * converted and forwarded to the callback, while most host calls go through getPlayerRNBridge and
 * are skipped when no bridge exists. onResume and onPause add and remove an accessibility listener
 * that keeps the JavaScript hideNavigation setting in step with the device state tracked in
 * mLastKnownAccessibility.
 */
package com.intuit.player.shell;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.intuit.player.jobs.JobProvider;
import com.intuit.player.jobs.JobProviderListener;
import com.intuit.player.monitor.PlayerPerformanceMonitor;
import com.intuit.player.monitor.PlayerPerformanceMonitor.SCPlayerPhase;
import com.intuit.player.reactnative.ReactNativeManager;
import com.intuit.player.reactnative.bridge.PlayerRNBridge;
import com.intuit.player.reactnative.bridge.PlayerRNBridgePackage;
import com.intuit.player.reactnative.callback.ExternalRequestCallback;
import com.intuit.player.utils.Config;
import com.intuit.player.utils.Constants;
import com.intuit.player.utils.LogUtil;
import com.intuit.player.utils.PlayerUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is where we create the React Native view manager and where we react
 * to new Views being ready From the RNBridge
 */
public class PlayerViewManager {

    private static final String TAG = "PlayerViewManager";
    /**
     * These three fields are filled by startPlayer and stay null until it runs, so lifecycle and
     * view methods depend on that call having happened.
     */
    private ReactNativeManager mReactNativeManager;
    private ReactInstanceManager mReactInstanceManager;
    private ReactRootView mReactRootView;

    /**
     * Navigation flags taken from the most recent viewReady payload; both are false until a view
     * reports them.
     */
    private boolean mHasPrevView;
    private boolean mHasNextView;

    private Activity mActivity;
    private PlayerCallback mPlayerCallback = null;
    /**
     * Must be set through setJobService before startPlayer, otherwise no JobListener is attached
     * and loaded flows never reach startFlow.
     */
    private JobProvider mJobService;
    private Config mConfig;
    private DefaultHardwareBackBtnHandler mHardwareBackBtnHandler;
    /**
     * Screen size in dp, compared in handleConfigurationChanged to decide whether the viewport
     * really changed.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Accessibility state last sent to, or assumed by, the JavaScript side; it is seeded when the
     * initial properties are built and updated only after the bridge accepts a new hideNavigation
     * value.
     */
    private boolean mLastKnownAccessibility;
    private AccessibilityStateChangeListener mAccessibilityListener;
    private String mFuegoJSVersion;
    /**
     * Observer and listener of the one-shot layout hook, replaced on every viewReady call.
     */
    private ViewTreeObserver mViewTreeObserver = null;
    private OnGlobalLayoutListener mGlobalLayoutListener;

    /**
     * Instantiate the RN view manager
     *
     * @param activity
     * @param playerCallback
     * @param config
     */
    public PlayerViewManager(Activity activity,
            PlayerCallback playerCallback,
            Config config) {
        mActivity = activity;
        mPlayerCallback = playerCallback;
        mConfig = config;
    }

    /**
     * Dereferences mReactNativeManager, so it is only usable after startPlayer; it returns null
     * while the bridge package is not available, which callers treat as "bridge not ready".
     */
    private PlayerRNBridge getPlayerRNBridge() {
        PlayerRNBridgePackage bridgePackage = mReactNativeManager.getPlayerRNBridgePackage();
        return (bridgePackage != null) ? bridgePackage.getPlayerRNBridge() : null;
    }

    public String getFuegoJSVersion() {
        return mFuegoJSVersion;
    }

    /**
     * Registers on the application-context AccessibilityManager from onResume; each state change
     * may push a new hideNavigation value and also emits an accessibilityChanged event carrying
     * the new flag to JavaScript.
     */
    private void createAccessibilityListener() {
        AccessibilityManager manager = (AccessibilityManager) mActivity.getApplicationContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        mAccessibilityListener = new AccessibilityManager.AccessibilityStateChangeListener() {
            @Override
            public void onAccessibilityStateChanged(final boolean enabled) {
                LogUtil.d("Accessibility Changed, Current value:" + enabled);

                // informOnHideNavigation repeats this check, so the outer test only skips the
                // system-service lookup.
                if (mConfig.isHideNavigation()) {
                    informOnHideNavigation();
                }
                PlayerRNBridge playerRNBridge = getPlayerRNBridge();
                if (playerRNBridge != null) {
                    // The payload is an anonymous HashMap subclass filled in its instance
                    // initializer.
                    playerRNBridge.emitEvent("accessibilityChanged", new HashMap<String, Object>() {
                        {
                            put("isAccessibilityEnabled", enabled);
                        }
                    });
                }
            }
        };
        manager.addAccessibilityStateChangeListener(mAccessibilityListener);
    }

    /**
     * Clearing the field after removal makes a second call, for example a repeated onPause, a
     * no-op.
     */
    private void removeAccessibilityListener() {
        if (mAccessibilityListener != null) {
            AccessibilityManager manager = (AccessibilityManager) mActivity.getApplicationContext()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            manager.removeAccessibilityStateChangeListener(mAccessibilityListener);
            mAccessibilityListener = null;
        }
    }

    /**
     * Create the RN view
     */
    public void startPlayer() {
        // These timestamps bracket the whole native set-up for the performance monitor.
        PlayerPerformanceMonitor.getInstance().setTimeStamp(SCPlayerPhase.initializationStarted);
        this.mReactNativeManager = new ReactNativeManager();

        // Properties are built first because they are handed to the view as its initial properties
        // at creation.
        Bundle props = buildInitialPropertiesBundle();
        mReactNativeManager.createReactNativeView(mActivity, this, props);

        this.mReactInstanceManager = this.mReactNativeManager.getReactInstanceManager();
        this.mReactRootView = mReactNativeManager.getReactRootView();
        this.mHardwareBackBtnHandler = mReactNativeManager.getBackButtonHandler();

        // Attached only if a job service was already supplied; calling setJobService later does
        // not attach a listener.
        if (this.mJobService != null) {
            this.mJobService.setJobProviderListener(new JobListener());
        }

        // Screen size in dp is captured here. handleConfigurationChanged compares against
        // these values and updates them whenever a change is forwarded.
        Configuration config = mActivity.getResources().getConfiguration();
        this.mScreenWidth = config.screenWidthDp;
        this.mScreenHeight = config.screenHeightDp;
        PlayerPerformanceMonitor.getInstance().setTimeStamp(SCPlayerPhase.initializationEnded);
    }

    /**
     * Adapter for job provider events: only flowLoadCompleted acts, by passing non-empty JSON to
     * startFlow; the other methods log or return fixed answers, such as schema version "2.0" and
     * no data sync in progress.
     */
    private class JobListener implements JobProviderListener {
        @Override
        public void flowLoadCompleted(String flowJSON) throws Exception {
            // Reports empty flow JSON as an error and returns without starting the flow.
            if (TextUtils.isEmpty(flowJSON)) {
                // Error code -1 is used for this empty-flow case.
                mPlayerCallback.onError(-1, "Flow json cannot be empty");
                return;
            }
            Log.i(TAG, "flowLoadCompleted");
            startFlow(flowJSON);
        }

        @Override
        public void flowLoadFailed(Exception exception) {
            Log.i(TAG, "flowLoadFailed: " + exception.toString());
        }

        @Override
        public void saveCurrentData() {
            Log.i(TAG, "saveCurrentData()");
        }

        @Override
        public String getFuegoJSVersion() {
            return PlayerViewManager.this.getFuegoJSVersion();
        }

        @Override
        public boolean getDataSyncInProcess() {
            return false;
        }

        @Override
        public String getJsonSchemaVersion() {
            return "2.0";
        }
    }

    /**
     * Builds the props for the root view. With automation on, hideNavigation copies the config
     * flag; otherwise it is true only when accessibility is off and the config asks to hide
     * navigation. For example, accessibility on and config true with no automation gives false, so
     * navigation stays visible for accessibility users. With a null config, hideNavigation equals
     * the accessibility state and both devMode and logging are false.
     */
    private Bundle buildInitialPropertiesBundle() {
        Bundle props = new Bundle();

        AccessibilityManager manager = (AccessibilityManager) mActivity.getApplicationContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Stored as the baseline that informOnHideNavigation later compares the live state
        // against.
        mLastKnownAccessibility = manager.isEnabled();

        boolean isDevMode = false;
        boolean isLoggingOn = false;
        boolean isHideNavigationOn = mLastKnownAccessibility;

        if (mConfig != null) {
            props.putString("imageBaseURL", this.mConfig.getImageBaseURL());
            // The logging level is sent as its string form through concatenation.
            props.putString("logLevel", this.mConfig.getLoggingLevel() + "");
            isDevMode = this.mConfig.isDevMode();

            if (this.mConfig.isAutomationOn()) {
                isHideNavigationOn = this.mConfig.isHideNavigation();
            } else if (!isHideNavigationOn && this.mConfig.isHideNavigation()) {
                isHideNavigationOn = true;
            } else {
                isHideNavigationOn = false;
            }

            // Logging is turned on only for the Verbose level.
            isLoggingOn = (this.mConfig.getLoggingLevel() == Constants.LOG_LEVEL.Verbose) ? true : false;

            props.putBoolean("automationOn", this.mConfig.isAutomationOn());
            props.putBoolean("privateMaskingEnabled", this.mConfig.isPiMaskingOn());
        }

        // This applies to LogUtil output on the native side, not just to the props.
        LogUtil.setLogging(isLoggingOn);
        props.putBoolean("hideNavigation", isHideNavigationOn);
        props.putBoolean("devMode", isDevMode);

        // Passed as true unconditionally.
        props.putBoolean("shouldStringifyData", true);

        return props;
    }

    public void navigationBlocked(String captionText) {
        // notify playerCallback
        mPlayerCallback.navigationBlocked(captionText);
    }

    public void errorOccurred(int errorCode, String errorMessage) {
        // notify playerCallback
        mPlayerCallback.onError(errorCode, errorMessage);
    }

    /**
     * Called for each newly rendered view. It arms the layout hook, reports a pageChanged
     * analytics event with the timing values present, updates the prev/next flags, then on the UI
     * thread hands the root view and a bundle of view details to the callback.
     */
    public void viewReady(final ReadableMap viewInfo) {
        registerLayoutListener();

        if (null != viewInfo) {
            HashMap<String, Object> android = new HashMap<>();
            if (viewInfo.hasKey("id"))
                android.put("id", viewInfo.getString("id"));
            if (viewInfo.hasKey("viewPreprocessTime"))
                android.put("viewPreprocessTime", viewInfo.getDouble("viewPreprocessTime"));
            if (viewInfo.hasKey("jsRenderTime"))
                android.put("jsRenderTime", viewInfo.getDouble("jsRenderTime"));
            // totalTime is added only when all three timings exist; for example jsRenderTime 40,
            // viewPreprocessTime 3 and flowParseTime 12.5 give 55.5.
            if (viewInfo.hasKey("jsRenderTime") && viewInfo.hasKey("viewPreprocessTime") &&
                    viewInfo.hasKey("flowParseTime")) {
                android.put("totalTime", (viewInfo.getDouble("jsRenderTime")
                        + viewInfo.getDouble("viewPreprocessTime")
                        + viewInfo.getDouble("flowParseTime")));
            }
            mPlayerCallback.analyticsEvent("pageChanged", android);
        }

        // An absent key leaves the previous flag value in place rather than resetting it.
        if (viewInfo != null) {
            if (viewInfo.hasKey("hasPrev")) {
                mHasPrevView = viewInfo.getBoolean("hasPrev");
            }

            if (viewInfo.hasKey("hasNext")) {
                mHasNextView = viewInfo.getBoolean("hasNext");
            }
        }

        // the following callback has to be executed on the UI thread as
        // this updates the UI
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Pass back info into bundle
                Bundle bundle = new Bundle();
                if (viewInfo != null) {
                    if (viewInfo.hasKey("id")) {
                        // The view id is also stored in a static field on the performance monitor.
                        PlayerPerformanceMonitor.currentViewID = viewInfo.getString("id");
                        bundle.putString("id", viewInfo.getString("id"));
                    }
                    if (viewInfo.hasKey("beacon"))
                        bundle.putString("beacon", viewInfo.getString("beacon"));
                    if (viewInfo.hasKey("flowParseTime"))
                        bundle.putDouble("flowParseTime", viewInfo.getDouble("flowParseTime"));
                    if (viewInfo.hasKey("jsRenderTime"))
                        bundle.putDouble("jsRenderTime", viewInfo.getDouble("jsRenderTime"));
                    if (viewInfo.hasKey("jsRenderStartMarker")) {
                        double jsRenderStartMarker = viewInfo.getDouble("jsRenderStartMarker");
                        bundle.putDouble("jsRenderStartMarker", jsRenderStartMarker);
                        // The double marker is truncated to a long before it is recorded as a
                        // timestamp.
                        PlayerPerformanceMonitor.getInstance().setTimeStamp(SCPlayerPhase.jsRenderStartMarker, (long)jsRenderStartMarker);
                    }
                    if (viewInfo.hasKey("viewPreprocessTime"))
                        bundle.putDouble("viewPreprocessTime", viewInfo.getDouble("viewPreprocessTime"));
                    if (viewInfo.hasKey("hasSensitiveInfo")) {
                        bundle.putBoolean("hasSensitiveInfo", viewInfo.getBoolean("hasSensitiveInfo"));
                        LogUtil.d("RNPlayer viewInfo hasSensitiveInfo value ", Boolean.toString(viewInfo.getBoolean("hasSensitiveInfo")));
                    }
                }

                // notify playerCallback
                mPlayerCallback.viewReady(mReactRootView, bundle);
            }
        });
    }

    /**
     * Requires a non-null root view, so it only works after startPlayer; each call overwrites the
     * previously stored observer and listener.
     */
    private void registerLayoutListener() {

        mViewTreeObserver = getCurrentPlayerView().getViewTreeObserver();

        // One-shot listener: removes itself on the first layout pass
        mGlobalLayoutListener = new OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Pointing the shared field at the listener that fired makes the removal below
                // target this instance even if a later viewReady stored a newer one.
                mGlobalLayoutListener = this;

                // A ViewTreeObserver that is no longer alive throws on listener removal, hence the
                // isAlive guard.
                if ((null != mViewTreeObserver) && mViewTreeObserver.isAlive()) {
                    mViewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener);
                }
            }
        };

        mViewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * handle the swipe!
     *
     * @param newDirection
     */
    public void swipePage(int newDirection) {
        // 0 navigates forward and any other value navigates backward; nothing happens when the
        // bridge is missing.
        PlayerRNBridge playerRNBridge = getPlayerRNBridge();
        if (playerRNBridge != null) {
            if (newDirection == 0) { // forward
                playerRNBridge.navigate("Next");
            } else { // backward
                playerRNBridge.navigate("Prev");
            }
        }
    }

    /**
     * Reflects the hasPrev and hasNext values from the last viewReady that carried them.
     */
    public boolean canSwipePrev() {
        return mHasPrevView;
    }

    public boolean canSwipeNext() {
        return mHasNextView;
    }

    public void setJobService(JobProvider jobService) {
        Log.i(TAG, "setJobService");
        this.mJobService = jobService;
    }

    /**
     * Returns the React Native view
     *
     * @return View
     */
    public View getCurrentPlayerView() {
        return this.mReactRootView;
    }

    /**
     * Forward an exception to the player callback as a crash report
     *
     * @param bizflowException
     */
    public void sendCrash(Exception bizflowException) {
        // notify playerCallback
        mPlayerCallback.reportCrash(bizflowException);
    }

    /**
     * Logs the requested logging state
     *
     * @param enabled
     */
    public void setLogging(boolean enabled) {
        Log.i(TAG, "setLogging() " + enabled);
    }

    /**
     * Clean Up
     */
    public void cleanup() {
        Log.i(TAG, "cleanup()");
    }

    /**
     * on app Pause
     */
    public void onPause() {
        // After React Native is paused, the accessibility listener is removed, so changes made
        // while paused are picked up by informOnHideNavigation in onResume.
        if (this.mReactInstanceManager != null) {
            this.mReactInstanceManager.onHostPause(mActivity);
        }

        removeAccessibilityListener();
    }

    /**
     * on app Resume
     */
    public void onResume() {
        if (this.mReactInstanceManager != null) {
            // Resume is forwarded with the back handler captured in startPlayer.
            this.mReactInstanceManager.onHostResume(mActivity, this.mHardwareBackBtnHandler);
        }

        createAccessibilityListener();
        // Catches up on an accessibility change that happened while no listener was registered.
        informOnHideNavigation();
    }

    /**
     * Acts only when the config hides navigation and the live accessibility state differs from
     * mLastKnownAccessibility, sending hideNavigation as the opposite of the live state; for
     * example, a stored false and a live true send false and store true. If the bridge is missing,
     * the stored state is left unchanged, so the next call retries.
     */
    private void informOnHideNavigation() {
        if (mConfig.isHideNavigation()) {
            AccessibilityManager manager = (AccessibilityManager) mActivity.getApplicationContext()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            boolean isAccessibilityEnabled = manager.isEnabled();

            if (isAccessibilityEnabled != mLastKnownAccessibility) {
                Map<String, Object> hideNavOptions = new HashMap<>();
                hideNavOptions.put("hideNavigation", !isAccessibilityEnabled);
                PlayerRNBridge playerRNBridge = getPlayerRNBridge();
                if (playerRNBridge != null) {
                    playerRNBridge.setConfig(hideNavOptions);
                    mLastKnownAccessibility = isAccessibilityEnabled;
                } else {
                    LogUtil.w("Bridge is not ready to pass accessibility events");
                }
            }
        }
    }

    /**
     * Forwards only real size changes; for example, a rotation from 360x640 to 640x360 dp is sent
     * once. The stored size is updated only when a bridge exists, so a change seen before the
     * bridge is ready is still forwarded on a later call.
     */
    public void handleConfigurationChanged(Configuration newConfig) {
        PlayerRNBridge playerRNBridge = getPlayerRNBridge();

        if (playerRNBridge != null) {
            if (mScreenWidth != newConfig.screenWidthDp
                    || mScreenHeight != newConfig.screenHeightDp) {
                playerRNBridge.onViewPortChanged(newConfig);
                mScreenWidth = newConfig.screenWidthDp;
                mScreenHeight = newConfig.screenHeightDp;
            }
        }
    }

    public void retrieveFlowWithData(String flowId, String data) {
        // Requires setJobService to have been called.
        mJobService.retrieveFlowWithData(flowId, data);
    }

    /**
     * Stores the FJSVersion value when present and otherwise keeps the earlier value, then tells
     * the callback the player is ready.
     */
    public void reactNativeInitialized(ReadableMap versions) {
        if (versions.hasKey("FJSVersion")) {
            this.mFuegoJSVersion = versions.getString("FJSVersion");
        }

        mPlayerCallback.playerInitialized();
        LogUtil.d(versions.toString());
    }

    public void showDevOptionsDialog() {
        // Only usable after startPlayer has created the React Native manager.
        mReactNativeManager.getReactInstanceManager().showDevOptionsDialog();
    }

    public void linkClicked(final ReadableMap linkProperties) {
        // A null map is ignored; otherwise the nested ReadableMap is converted to plain Java maps
        // before it is forwarded.
        if (linkProperties != null) {
            HashMap<String, Object> convertedProperties = PlayerUtil.recursivelyDeconstructReadableMap(
                    linkProperties);

            // notify playerCallback
            mPlayerCallback.linkClicked(convertedProperties);
        }
    }

    /**
     * Unlike most bridge calls here, this one and emitEvent do not check for a missing bridge
     * before calling it.
     */
    public boolean isEventSupported(String flowEvent) {
        List<String> validEventList = Arrays
                .asList(getPlayerRNBridge().supportedExternalEvents());
        return validEventList.contains(flowEvent);
    }

    public void emitEvent(String eventName, Map<String, Object> data) {
        getPlayerRNBridge().emitEvent(eventName, data);
    }

    public void getDataWithValidation(GetDataCallback callback) {
        PlayerRNBridge playerRNBridge = getPlayerRNBridge();
        if (playerRNBridge != null) {
            playerRNBridge.getDataWithValidation(callback);
        }
    }

    public void willNavigate(boolean directionNext, Callback callback) {
        mPlayerCallback.willNavigate(directionNext, callback);
        // The startFlowStarted phase is stamped after the navigation request is handed to the
        // host.
        PlayerPerformanceMonitor.getInstance().setTimeStamp(SCPlayerPhase.startFlowStarted);
    }

    public void receiveAnalyticsEvent(String eventName, ReadableMap args) {
        // The nested arguments are converted to plain Java collections before they reach the
        // callback.
        HashMap<String, Object> convertedArgs = PlayerUtil.recursivelyDeconstructReadableMap(args);

        // notify playerCallback
        mPlayerCallback.analyticsEvent(eventName, convertedArgs);
    }

    public void executeExternalAction(final String actionName, ReadableMap params, ExternalRequestCallback callback) {
        mPlayerCallback.executeExternalAction(actionName, params, callback);
    }

    public void onShowPrivateData(Promise promise) {
        mPlayerCallback.onShowPrivateData(promise);
    }

    public void onHidePrivateData() {
        mPlayerCallback.onHidePrivateData();
    }

    public void executeServiceRequest(String serviceName, ReadableMap params,
            ExternalRequestCallback callback) {
        mPlayerCallback.executeServiceRequest(serviceName, params, callback);
    }

    /**
     * When no bridge exists, the flow is dropped without a timestamp or an error report.
     */
    public void startFlow(String flowJSON) {
        PlayerRNBridge playerRNBridge = getPlayerRNBridge();
        if (playerRNBridge != null) {
            PlayerPerformanceMonitor.getInstance().setTimeStamp(SCPlayerPhase.startFlowStarted);
            playerRNBridge.startFlow(flowJSON);
        }
    }

    public void showPrivateData() {
        PlayerRNBridge playerRNBridge = getPlayerRNBridge();
        if (playerRNBridge != null) {
            playerRNBridge.showPrivateData();
        }
    }

    /**
     * When no bridge exists, the request is skipped and the supplied callback is never passed on.
     */
    public void hidePrivateData(HidePrivateDataCallback callback) {
        PlayerRNBridge playerRNBridge = getPlayerRNBridge();
        if (playerRNBridge != null) {
            playerRNBridge.hidePrivateData(callback);
        }
    }
}
