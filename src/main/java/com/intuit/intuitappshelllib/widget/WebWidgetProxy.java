/*
 * Adapts a web-page widget to the IWidget lifecycle by driving the WebShellProxy of its WebSession
 * through preload, load, prepare-to-unload, unload and release. Each lifecycle method first asks a
 * WidgetStateMachine, built from the fixed table in getValidTransitions, whether the next state is
 * allowed, moves to the in-progress state, applies the sandbox to the proxy and delegates. The
 * asynchronous callback then moves to the finished state. Each method starts a named
 * customer-interaction timer and ends it with SUCCESS or FAILURE once the outcome is known. UI
 * element actions and extension calls reach the page by evaluating JavaScript in the session's
 * WebView, and initialize must supply the sandbox before the other calls use it.
 */
package com.intuit.intuitappshelllib.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.callbacks.IErrorCallback;
import com.intuit.appshellwidgetinterface.callbacks.IPreloadWidgetListener;
import com.intuit.appshellwidgetinterface.callbacks.IPrepareToUnloadCallback;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetReleaseCallback;
import com.intuit.appshellwidgetinterface.performance.CIStatus;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.IUIDelegate;
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.appshellwidgetinterface.widget.WidgetElement;
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties;
import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WebWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Enum.Feature;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.MetricUtils;
import com.intuit.intuitappshelllib.bridge.IPromiseCallback;
import com.intuit.intuitappshelllib.bridge.MessageCategory;
import com.intuit.intuitappshelllib.bridge.WebPromiseHelper;
import com.intuit.intuitappshelllib.bridge.handlers.UIMessageHandler;
import com.intuit.intuitappshelllib.hydration.WebSession;
import com.intuit.intuitappshelllib.webshell.WebShellProxy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebWidgetProxy implements IWidget, WidgetElement.WidgetElementActionDelegate {

    private final String TAG = "WebWidget";

    private final IWidgetDescriptor mDescriptor;
    /**
     * Set only by initialize. The proxy is reached through the session, so each lifecycle method
     * applies this sandbox to it again before delegating.
     */
    private ISandbox mSandbox;
    private final WebSession mWebSession;
    private final WidgetStateMachine stateMachine;

    /**
     * Explicit id and version from the overloaded load and preload. getWidgetId and
     * getWidgetVersion prefer these over the descriptor only while SUPPORT_WEBVIEW_WITH_EMPTY_URL
     * is enabled.
     */
    private String widgetId = null;
    private String widgetVersion = null;
    /**
     * Last script built by invokeJSExtension. It is reset to null at the start of each call, so a
     * rejected call leaves null here.
     */
    private String jsString = null;
    /**
     * Extra metric fields attached by endPerformanceTimer. The map stays empty unless the session,
     * its config, its web config and its hydration config are all present.
     */
    private Map<String, String> infoMap = new HashMap();

    public WebWidgetProxy(IWidgetDescriptor descriptor, WebSession session) {
        mDescriptor = descriptor;
        mWebSession = session;
        if(mWebSession != null && mWebSession.getConfig() != null && mWebSession.getConfig().getWebConfig() != null &&
            mWebSession.getHydrationConfig() != null) {
            infoMap = MetricUtils.INSTANCE.getWebConfigAndHydrationNames(mWebSession.getConfig().getWebConfig(), mWebSession.getHydrationConfig());
        }
        // Every widget starts in INITIALIZED. Any later move is checked against the transition set
        // built below.
        stateMachine = new WidgetStateMachine(getValidTransitions(), WidgetStateMachine.WidgetState.INITIALIZED);
    }

    @Override
    public void initialize(Context context, ISandbox sandbox) {
        mSandbox = sandbox;
    }

    @Override
    public void load(final AppCompatActivity appCompatActivity,
                     final WidgetLoadInitialProperties widgetLoadInitialProperties,
                     IUIDelegate uiDelegate,
                     final ICompletionCallback completionCallback) {

        MetricUtils.INSTANCE.startCustomerInteractionTimer("WebWidgetLoad");
        Logger.logDebug(TAG, "load : called");

        if (stateMachine != null) {

            // Short-Circuit if the widget is already loaded.
            if(stateMachine.getCurrentState() == WidgetStateMachine.WidgetState.LOADED) {
                removeFromParentView();
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetLoad", false, CIStatus.SUCCESS);
                completionCallback.onSuccess(getView());
                return;
            }

            // For example, after release the state is RELEASED, which has no outgoing transitions,
            // so load fails with InvalidState and the message names the current state.
            if (!stateMachine.canTransition(WidgetStateMachine.WidgetState.LOADING)) {
                AppShellError error = this.createWidgetError(
                        AppShellErrorCodes.WidgetErrorCode.InvalidState,
                        "Attempting to transition to LOADING from an invalid state: " + stateMachine.getCurrentStateName()
                );

                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetLoad", false, CIStatus.FAILURE);
                completionCallback.onFailure(error);
                return;
            }
            stateMachine.transitionToState(WidgetStateMachine.WidgetState.LOADING);
        }

        // Register the UIMessage category.
        getWebShellProxy().registerMessageHandler(MessageCategory.ui, new UIMessageHandler(this));

        // A null delegate keeps whatever delegate the sandbox already has. A non-null one requires
        // that initialize has already set mSandbox.
        if (uiDelegate != null) {
            mSandbox.setUIDelegate(uiDelegate);
        }
        getWebShellProxy().setSandbox(mSandbox);

        getWebShellProxy().loadWidget(
                this,
                appCompatActivity,
                widgetLoadInitialProperties,
                new IWidgetCallback() {
                    @Override
                    public void onSuccess(IWidget widget) {
                        if (stateMachine != null) {
                            // A null error means the move from LOADING to LOADED was accepted.
                            // Only then is success reported with the view of the widget handed
                            // back by the proxy.
                            AppShellError error = stateMachine.transitionToState(WidgetStateMachine.WidgetState.LOADED);
                            String widgetIdVersion =  getWidgetId() + "@";
                            if( getWidgetVersion() != null && getWidgetVersion().length() > 0 )
                                widgetIdVersion += getWidgetVersion();
                            if (error == null) {
                                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetLoad", false, CIStatus.SUCCESS);
                                // The error is null on this branch, so endPerformanceTimer
                                // publishes infoMap unchanged.
                                endPerformanceTimer("CreateAndLoadWidget", widgetIdVersion, error);
                                completionCallback.onSuccess(widget.getView());
                            } else {
                                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetLoad", false, CIStatus.FAILURE);
                                completionCallback.onFailure(stateMachine.transitionToState(WidgetStateMachine.WidgetState.LOADED));
                            }
                        } else {
                            AppShellError error = createWidgetError(
                                    AppShellErrorCodes.WidgetErrorCode.MissingStateMachine,
                                    "No state machine found"
                            );
                            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetLoad", false, CIStatus.FAILURE);
                            completionCallback.onFailure(error);
                        }
                    }

                    @Override
                    public void onFailure(AppShellError error) {
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetLoad", false, CIStatus.FAILURE);
                        completionCallback.onFailure(error);
                    }
                }
        );
    }



    /**
     * Stores the explicit id and version before the ordinary load, so they are already set when
     * the success callback builds the metric name.
     */
    public void load(String id,
                     String version,
                     final AppCompatActivity appCompatActivity,
                     final WidgetLoadInitialProperties widgetLoadInitialProperties,
                     IUIDelegate uiDelegate,
                     final ICompletionCallback completionCallback) {
        widgetId = id;
        widgetVersion = version;
        load(appCompatActivity, widgetLoadInitialProperties, uiDelegate, completionCallback);
    }

    /**
     * Same check, delegate and finish pattern as load, using the PRELOADING and PRELOADED states.
     * A load may follow directly because PRELOADING to LOADING and PRELOADED to LOADING are both
     * in the table.
     */
    @Override
    public void preload(final IPreloadWidgetListener callback) {
        MetricUtils.INSTANCE.startCustomerInteractionTimer("WebWidgetPreLoad");

        Logger.logDebug(TAG, "preload : called");

        if (stateMachine != null) {
            if (!stateMachine.canTransition(WidgetStateMachine.WidgetState.PRELOADING)) {
                AppShellError error = this.createWidgetError(
                        AppShellErrorCodes.WidgetErrorCode.InvalidState,
                        "Attempting to transition to PRELOADING from an invalid state: " + stateMachine.getCurrentStateName()
                );
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetPreLoad", false, CIStatus.FAILURE);
                callback.onWidgetPreloadError(error);
                return;
            }
            stateMachine.transitionToState(WidgetStateMachine.WidgetState.PRELOADING);
        }

        getWebShellProxy().setSandbox(mSandbox);

        getWebShellProxy().preloadWidget(
                this,
                new IWidgetCallback() {
                    @Override
                    public void onSuccess(IWidget widget) {
                        AppShellError error = stateMachine.transitionToState(WidgetStateMachine.WidgetState.PRELOADED);
                        if (error == null) {
                            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetPreLoad", false, CIStatus.SUCCESS);

                            callback.onWidgetPreloaded(widget);
                        } else {
                            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetPreLoad", false, CIStatus.FAILURE);
                            callback.onWidgetPreloadError(stateMachine.transitionToState(WidgetStateMachine.WidgetState.PRELOADED));
                        }
                    }

                    @Override
                    public void onFailure(AppShellError error) {
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetPreLoad", false, CIStatus.FAILURE);
                        callback.onWidgetPreloadError(error);
                    }
                }
        );
    }

    /**
     * Same as preload, but first stores the explicit id and version used when
     * SUPPORT_WEBVIEW_WITH_EMPTY_URL is enabled.
     */
    public void preload(String id, String version, final IPreloadWidgetListener callback) {
        widgetId = id;
        widgetVersion = version;
        preload(callback);
    }

    /**
     * Available only with SUPPORT_WEBVIEW_WITH_EMPTY_URL enabled. Otherwise the callback fails at
     * once with UnsupportedConfiguration and the proxy is never called.
     */
    public void loadJsAfterAppPluginInUrlLoad(ICompletionCallback callback) {
        if(!AppShell.getFeatureFlag().isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL)) {
            callback.onFailure(new AppShellError("com.intuit.appshell.widget", AppShellErrorCodes.WidgetErrorCode.UnsupportedConfiguration.getValue(),
                    "Enablet SUPPORT_WEBVIEW_WITH_EMPTY_URL feature flag"));
            return;
        }

        getWebShellProxy().loadJsAfterAppPluginInUrlLoad(callback);
    }

    @Override
    public void prepareToUnload(final IPrepareToUnloadCallback callback) {
        MetricUtils.INSTANCE.startCustomerInteractionTimer("WebWidgetPrepareToUnload");
        Logger.logDebug(TAG, "prepareToUnload : called");

        if (stateMachine != null) {
            // Only checks that UNLOADING is reachable and leaves the state unchanged. For example,
            // from PRELOADED the answer is false because that state can only move to LOADING or
            // RELEASING.
            if (!stateMachine.canTransition(WidgetStateMachine.WidgetState.UNLOADING)) {
                AppShellError error = this.createWidgetError(
                        AppShellErrorCodes.WidgetErrorCode.InvalidState,
                        "Cannot prepare to unload widget. Wrong state."
                );

                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetPrepareToUnload", false, CIStatus.FAILURE);
                callback.canUnload(false, error);
                return;
            }
        }

        getWebShellProxy().setSandbox(mSandbox);

        // Asks the page whether it agrees to unload and reports the promise result back through
        // canUnload.
        WebPromiseHelper.evaluateJavaScriptPromise(
                "IntuitWebShell.readyToUnloadWidget()",
                getView(),
                new IPromiseCallback() {
                    @Override
                    public void callback(Object result, AppShellError error) {
                        if (result != null) {
                            // Boolean.valueOf(String) is true only for "true", ignoring case. So
                            // "TRUE" allows the unload, while "yes" or "1" refuses it.
                            Boolean unload = Boolean.valueOf((String) result);
                            if (unload) {
                                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetPrepareToUnload", false, CIStatus.SUCCESS);
                                callback.canUnload(true, null);
                            } else {
                                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetPrepareToUnload", false, CIStatus.FAILURE);
                                // The promise error is passed on as given, so a refusal from the
                                // page may arrive with a null error.
                                callback.canUnload(false, error);
                            }
                        } else {
                            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetPrepareToUnload", false, CIStatus.FAILURE);
                            callback.canUnload(false, error);
                        }
                    }
                }
        );
    }

    @Override
    public void unload(final IErrorCallback callback) {
        MetricUtils.INSTANCE.startCustomerInteractionTimer("WebWidgetUnload");
        Logger.logDebug(TAG, "unload : called for "+getWidgetId()+" widget");
        if (stateMachine != null) {
            if (!stateMachine.canTransition(WidgetStateMachine.WidgetState.UNLOADING)) {
                AppShellError error = this.createWidgetError(
                        AppShellErrorCodes.WidgetErrorCode.InvalidState,
                        "Attempting to transition to UNLOADING from an invalid state: " + stateMachine.getCurrentStateName()
                );

                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetUnload", false, CIStatus.FAILURE);
                callback.errorOccurred(error);
                return;
            }
            // The state moves to UNLOADING before the proxy is asked. A later preload or load can
            // therefore start while the unload is still pending, since UNLOADING allows both.
            stateMachine.transitionToState(WidgetStateMachine.WidgetState.UNLOADING);
        }

        getWebShellProxy().setSandbox(mSandbox);

        getWebShellProxy().unloadWidget(
                new ICompletionCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetUnload", false, CIStatus.SUCCESS);
                        // A null error signals success. The move to UNLOADED happens after this
                        // callback returns, so code inside the callback still sees UNLOADING.
                        callback.errorOccurred(null);
                        if (stateMachine != null) {
                            stateMachine.transitionToState(WidgetStateMachine.WidgetState.UNLOADED);
                        }
                    }

                    @Override
                    public void onFailure(AppShellError error) {
                        // The state machine stays in UNLOADING on failure. From there the widget
                        // may retry a load or preload, or be released.
                        if (callback != null) {
                            MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetUnload", false, CIStatus.FAILURE);
                            callback.errorOccurred(error);
                        }
                    }
                }
        );
    }

    @Override
    public void release(final IWidgetReleaseCallback callback) {
        MetricUtils.INSTANCE.startCustomerInteractionTimer("WebWidgetRelease");
        Logger.logDebug(TAG, "release: Releasing WebSession for " + getWidgetId() + " widget.");

        if (stateMachine != null) {
            // RELEASING is reachable from every state except RELEASING and RELEASED, so release
            // can be called at any point of the lifecycle once.
            if (!stateMachine.canTransition(WidgetStateMachine.WidgetState.RELEASING)) {
                AppShellError error = this.createWidgetError(
                        AppShellErrorCodes.WidgetErrorCode.InvalidState,
                        "Attempting to transition to RELEASING from an invalid state: " + stateMachine.getCurrentStateName()
                );
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetRelease", false, CIStatus.FAILURE);
                callback.onFailure(error);
                return;
            }

            stateMachine.transitionToState(WidgetStateMachine.WidgetState.RELEASING);
        }

        getWebShellProxy().setSandbox(mSandbox);
        getWebShellProxy().releaseWidget();
        // The view removal, session release, RELEASED transition and success callback are posted
        // to the main looper. This is because Android views must be changed on the UI thread, so
        // the state reads RELEASING until the posted task runs.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                removeFromParentView();
                AppShell.getInstance().releaseWebSession(mWebSession);
                Logger.logDebug(TAG, "Released WebSession for widget: " + getWidgetId());
                stateMachine.transitionToState(WidgetStateMachine.WidgetState.RELEASED);
                MetricUtils.INSTANCE.endCustomerInteractionTimerWithPublishAndLog("WebWidgetRelease", false, CIStatus.SUCCESS);
                callback.onSuccess();
            }
        });
    }

    @Override
    public void handleWidgetUIElementAction(WidgetElement widgetElement, final IErrorCallback callback) {
        // With no WebView the method logs and returns without calling the callback.
        if (null == getView()) {
            Logger.logError(TAG, "actionInvoked: WebView null");
            return;
        }

        // Builds a payload such as
        // {"name":"elementInvoked","data":{"widgetId":"w1","elementId":"save"}}. In org.json,
        // putting a null value removes the key, so a null widget id leaves widgetId out.
        JSONObject dataJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            dataJson.put("widgetId", getWidgetId());
            dataJson.put("elementId", widgetElement.id);
            jsonObject.put("name", "elementInvoked");
            jsonObject.put("data", dataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String script = "IntuitWebShell.handleWidgetUIElementAction(" + jsonObject.toString() + ")";

        Logger.logDebug(TAG, "actionInvoked: " + script);

        getWebShellProxy().setSandbox(mSandbox);
        WebPromiseHelper.evaluateJavaScriptPromise(
                script,
                getView(),
                new IPromiseCallback() {
                    @Override
                    public void callback(Object o, AppShellError appShellError) {
                        // The callback always runs once the promise settles, with null meaning the
                        // page handled the action.
                        if (appShellError != null) {
                            Logger.logError(TAG, "actionInvoked: evaluateJavaScriptPromise failed" + appShellError.toString());
                            callback.errorOccurred(appShellError);
                        } else {
                            Logger.logDebug(TAG, "actionInvoked: evaluateJavaScriptPromise success");
                            callback.errorOccurred(null);
                        }
                    }
                }
        );
    }

    @Override
    public WebView getView() {
        // Resolved through the session on every call instead of cached, so it returns whatever
        // WebView the session's proxy holds at that moment.
        return mWebSession.getWebShellProxy().getWebView();
    }

    @Override
    public ISandbox getSandbox() {
        return mSandbox;
    }

    @Override
    public String getWidgetId() {
        // With the flag enabled, an explicit id wins; a null id is logged and then the descriptor
        // is used. With the flag disabled, the descriptor is always used, and any descriptor type
        // other than the two below yields null.
        if(AppShell.getFeatureFlag().isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL)) {
            if(widgetId == null) {
                Logger.logError(TAG, " widgetId should not be null or empty");
            } else {
                return widgetId;
            }
        }
        if (mDescriptor instanceof WidgetDescriptor) {
            return ((WidgetDescriptor) mDescriptor).id;
        } else if (mDescriptor instanceof WebWidgetDescriptor) {
            return ((WebWidgetDescriptor) mDescriptor).id;
        }
        return null;
    }

    @Override
    public String getWidgetVersion() {
        // Same precedence as getWidgetId: with the flag enabled an explicit version wins,
        // otherwise the version comes from the descriptor, or null for another descriptor type.
        if(AppShell.getFeatureFlag().isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL)) {
            if(widgetVersion == null) {
                Logger.logError(TAG, " widgetVersion should not be null or empty");
            } else {
                return widgetVersion;
            }
        }
        if (mDescriptor instanceof WidgetDescriptor) {
            return ((WidgetDescriptor) mDescriptor).version;
        } else if (mDescriptor instanceof WebWidgetDescriptor) {
            return ((WebWidgetDescriptor) mDescriptor).version;
        }
        return null;
    }

    @Override
    public Map<String, Object> getTrackingContext() {
        // Returns a new empty map on every call, so callers may change it freely.
        return new HashMap<>();
    }

    /**
     * Calls a page extension by building its source text. For example, functionName "track" with
     * jsArray "[1,\"a\"]" produces IntuitWebShell.extensions.track([1,"a"]). The arguments are
     * inserted verbatim, and the evaluation result is discarded because the result callback is
     * null.
     */
    public void invokeJSExtension(String functionName, String jsArray) {
        jsString = null;
        // TextUtils.isEmpty treats both null and "" as empty, so either returns early with
        // jsString left null.
        if (TextUtils.isEmpty(jsArray)) {
            Logger.logError(TAG, "invokeJSExtension jsArray should not be null or empty");
            return;
        } else {
             jsString = "IntuitWebShell.extensions." +functionName+ "(" + jsArray +")";
            Logger.logInfo(TAG, " invokeJSExtension jsString: "+jsString);
            if(jsString != null)
            {
                Logger.logInfo(TAG, " invokeJSExtension evaluateJavascript");
                getView().evaluateJavascript(jsString, null);
            } else {
                Logger.logError(TAG, " invokeJSExtension not executed");
            }
        }
    }

    /**
     * Accepts text that parses as either a JSON object or a JSON array. For example, "{}" and
     * "[1]" pass while "abc" fails. A null argument also returns false, because toString throws
     * inside both try blocks.
     */
    private boolean isJSONValid(Object obj) {
        try {
            new JSONObject(obj.toString());
        } catch (Exception ex) {
            try {
                new JSONArray(obj.toString());
            } catch (Exception ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Detaches the WebView from its current parent so it can be attached again. Android rejects
     * adding a view that still has a parent, and only a ViewGroup parent can remove a child.
     */
    private void removeFromParentView() {
        if (getView() != null) {
            ViewParent viewParent = getView().getParent();
            if (viewParent instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getView().getParent();
                parent.removeView(getView());
            }
        }
    }

    /**
     * Builds the allowed moves as 21 from-to pairs. RELEASED has no outgoing transition, RELEASING
     * can only finish as RELEASED, LOADED cannot go back to LOADING, and UNLOADING can be reached
     * only from LOADING or LOADED. Adding or removing a pair here changes which lifecycle calls
     * fail with InvalidState.
     */
    private HashSet<WidgetStateMachine.Transition> getValidTransitions() {
        HashSet<WidgetStateMachine.Transition> transitions = new HashSet<WidgetStateMachine.Transition>();
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.INITIALIZED, WidgetStateMachine.WidgetState.PRELOADING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.UNLOADING, WidgetStateMachine.WidgetState.PRELOADING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.UNLOADED, WidgetStateMachine.WidgetState.PRELOADING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.PRELOADING, WidgetStateMachine.WidgetState.PRELOADED));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.INITIALIZED, WidgetStateMachine.WidgetState.LOADING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.PRELOADING, WidgetStateMachine.WidgetState.LOADING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.PRELOADED, WidgetStateMachine.WidgetState.LOADING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.UNLOADING, WidgetStateMachine.WidgetState.LOADING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.UNLOADED, WidgetStateMachine.WidgetState.LOADING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.LOADING, WidgetStateMachine.WidgetState.LOADED));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.LOADING, WidgetStateMachine.WidgetState.UNLOADING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.LOADED, WidgetStateMachine.WidgetState.UNLOADING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.UNLOADING, WidgetStateMachine.WidgetState.UNLOADED));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.INITIALIZED, WidgetStateMachine.WidgetState.RELEASING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.PRELOADING, WidgetStateMachine.WidgetState.RELEASING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.PRELOADED, WidgetStateMachine.WidgetState.RELEASING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.LOADING, WidgetStateMachine.WidgetState.RELEASING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.LOADED, WidgetStateMachine.WidgetState.RELEASING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.UNLOADING, WidgetStateMachine.WidgetState.RELEASING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.UNLOADED, WidgetStateMachine.WidgetState.RELEASING));
        transitions.add(new WidgetStateMachine.Transition(WidgetStateMachine.WidgetState.RELEASING, WidgetStateMachine.WidgetState.RELEASED));
        return transitions;
    }

    /**
     * Every proxy operation goes through the session given to the constructor, so a null session
     * fails on first use.
     */
    private WebShellProxy getWebShellProxy() {
        return mWebSession.getWebShellProxy();
    }

    /**
     * All widget errors share one domain string, and the numeric code comes from the
     * WidgetErrorCode value.
     */
    private AppShellError createWidgetError(AppShellErrorCodes.WidgetErrorCode errorCode, String errorMessage) {
        return new AppShellError("com.intuit.appshell.widget", errorCode.getValue(), errorMessage);
    }

    /**
     * Builds the timer event from the name and data in the same way as endPerformanceTimer.
     */
    private void startPerformanceTimer(String event, Object data) {
        MetricUtils.INSTANCE.startPerformanceTimer(
                BaseMetricUtils.INSTANCE.createEvent(event, data)
        );
    }

    /**
     * When an error is given, the shared infoMap is copied before the error fields are merged, so
     * it is never altered. On a key clash the error's value replaces the info value.
     */
    private void endPerformanceTimer(String event, Object data, AppShellError error) {
        Map map = infoMap;
        if (error != null){
            map = new HashMap<>(infoMap);
            map.putAll(error.toMap());
        }
        MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(
                BaseMetricUtils.INSTANCE.createEvent(event, data), map, mSandbox
        );
    }

    /**
     * Package-private access to the same state machine instance that the lifecycle methods use.
     */
    WidgetStateMachine getStateMachine() {
        return stateMachine;
    }

    /**
     * Package-private view of the last script built by invokeJSExtension, or null after a rejected
     * call.
     */
    String getJsString() {
        return jsString;
    }

}
