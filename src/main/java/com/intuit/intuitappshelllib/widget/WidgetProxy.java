/*
 * Wraps another IWidget and brackets each lifecycle call with start and end marks in AppShell's
 * perf monitor. For asynchronous steps it hands the wrapped widget a substitute callback that
 * forwards the result to the caller's callback and then ends the mark. Both load paths share
 * getLoadWidgetParams, which also defaults the initial properties and installs the UI delegate on
 * the sandbox. The url/content overloads reach a WebWidgetProxy only when the
 * SUPPORT_WEBVIEW_WITH_EMPTY_URL flag is on, and otherwise fail through the given callback.
 * Getters delegate to the wrapped widget, except the tracking context.
 */
package com.intuit.intuitappshelllib.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.callbacks.IErrorCallback;
import com.intuit.appshellwidgetinterface.callbacks.IPreloadWidgetListener;
import com.intuit.appshellwidgetinterface.callbacks.IPrepareToUnloadCallback;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetReleaseCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.IUIDelegate;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Enum.Feature;
import com.intuit.intuitappshelllib.perfmon.PerfEventName;

import java.util.HashMap;
import java.util.Map;

public class WidgetProxy implements IWidget {

    IWidget mWidget;

    /**
     * Rejecting null here lets every other method dereference mWidget without a check.
     */
    public WidgetProxy(IWidget widgetToProxy) {
        if (widgetToProxy != null)
            mWidget = widgetToProxy;
        else
            throw new IllegalArgumentException("Cannot proxy a null IWidget");
    }

    @Override
    public void initialize(Context context, ISandbox sandbox) {
        // initialize is timed synchronously; if the wrapped call throws, the end mark is never
        // recorded.
        AppShell.sPerfMonModuleInstance.start(PerfEventName.widgetLifeCycleInitialize, mWidget);
        mWidget.initialize(context, sandbox);
        AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLifeCycleInitialize, mWidget);
    }

    @Override
    public void load(AppCompatActivity appCompatActivity, WidgetLoadInitialProperties initialProperties, IUIDelegate uiDelegate, ICompletionCallback completionBlock) {
        // The wrapped widget receives the defaulted properties and the timing callback, not the
        // caller's originals.
        LoadParams params = getLoadWidgetParams(initialProperties, uiDelegate, completionBlock);
        mWidget.load(appCompatActivity, params.getInitialProperties(), uiDelegate, params.getCb());
    }

    public void load(String url, String content, AppCompatActivity appCompatActivity, WidgetLoadInitialProperties initialProperties, IUIDelegate uiDelegate, ICompletionCallback completionBlock) {
        // Both conditions must hold: the flag on and the wrapped widget a WebWidgetProxy.
        // Otherwise UnsupportedConfiguration goes to completionBlock, so on this path
        // completionBlock must be non-null, unlike the wrapped-callback path, which tolerates
        // null.
        if (!(AppShell.getFeatureFlag().isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL) && this.mWidget instanceof WebWidgetProxy)) {
            completionBlock.onFailure(new AppShellError("com.intuit.appshell.widget", AppShellErrorCodes.WidgetErrorCode.UnsupportedConfiguration.getValue(), "Enablet SUPPORT_WEBVIEW_WITH_EMPTY_URL feature flag"));
            return;
        }
        // The load timer starts only after the guard passes, so rejected calls record no load
        // time.
        LoadParams params = getLoadWidgetParams(initialProperties, uiDelegate, completionBlock);
        if (this.mWidget instanceof WebWidgetProxy) {
            ((WebWidgetProxy)mWidget).load(url, content, appCompatActivity, params.getInitialProperties(), uiDelegate, params.getCb());
        }
    }

    @Override
    public void preload(IPreloadWidgetListener preloadListener) {
        // Building the listener is what starts the preload timer, so the timer begins before the
        // wrapped preload runs.
        mWidget.preload(getPreLoadCallBack(preloadListener));
    }

    public void preload(String url, String htmlContent, IPreloadWidgetListener preloadListener) {
        // Same guard as the url/content load; the rejection goes straight to preloadListener,
        // which must be non-null here, without any timing.
        if (!(AppShell.getFeatureFlag().isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL) && this.mWidget instanceof WebWidgetProxy)) {
            preloadListener.onWidgetPreloadError(new AppShellError("com.intuit.appshell.widget", AppShellErrorCodes.WidgetErrorCode.UnsupportedConfiguration.getValue(), "Enablet SUPPORT_WEBVIEW_WITH_EMPTY_URL feature flag"));
            return;
        }
        if (this.mWidget instanceof WebWidgetProxy) {
            ((WebWidgetProxy)mWidget).preload(url, htmlContent, getPreLoadCallBack(preloadListener));
        }
    }

    @Override
    public void prepareToUnload(final IPrepareToUnloadCallback prepareToUnloadCallback) {
        AppShell.sPerfMonModuleInstance.start(PerfEventName.widgetLifeCyclePrepareToUnload, mWidget);
        IPrepareToUnloadCallback cb = new IPrepareToUnloadCallback() {
            @Override
            public void canUnload(boolean isReady, AppShellError appShellError) {
                // The end mark is recorded after the caller's callback runs, so the measured time
                // includes that callback's work; a null callback is skipped.
                if (prepareToUnloadCallback != null)
                    prepareToUnloadCallback.canUnload(isReady, appShellError);
                AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLifeCyclePrepareToUnload, mWidget);
            }
        };
        mWidget.prepareToUnload(cb);
    }

    @Override
    public void unload(final IErrorCallback unloadCallback) {
        AppShell.sPerfMonModuleInstance.start(PerfEventName.widgetLifeCycleUnload, mWidget);
        // We need to wrap the callback since we need to signal PerfMon of when the unload is complete
        IErrorCallback cb = new IErrorCallback() {
            @Override
            public void errorOccurred(AppShellError appShellError) {
                if (unloadCallback != null)
                    unloadCallback.errorOccurred(appShellError);
                AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLifeCycleUnload, mWidget);
            }
        };

        // Call the unload methods of the wrapped widget
        mWidget.unload(cb);

    }

    /**
     * Both outcomes end the release timer, so success and failure each close the measurement.
     */
    @Override
    public void release(final IWidgetReleaseCallback widgetReleaseCallback) {
        // start PerfMon logging for the release time
        AppShell.sPerfMonModuleInstance.start(PerfEventName.widgetLifeCycleRelease, mWidget);

        // We need to wrap the callback since we need to signal PerfMon of when the release is complete
        IWidgetReleaseCallback cb = new IWidgetReleaseCallback() {
            @Override
            public void onSuccess() {
                if (widgetReleaseCallback != null)
                    widgetReleaseCallback.onSuccess();
                AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLifeCycleRelease, mWidget);
            }

            @Override
            public void onFailure(AppShellError appShellError) {
                if (widgetReleaseCallback != null)
                    widgetReleaseCallback.onFailure(appShellError);
                AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLifeCycleRelease, mWidget);
            }
        };

        // Release the wrapped widget
        mWidget.release(cb);
    }

    /**
     * Guarded like the other url/content entry points, but untimed: cb is passed through
     * unwrapped.
     */
    public void loadJsAfterAppPluginInUrlLoad(ICompletionCallback cb) {
        if (!(AppShell.getFeatureFlag().isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL) && this.mWidget instanceof WebWidgetProxy)) {
            cb.onFailure(new AppShellError("com.intuit.appshell.widget", AppShellErrorCodes.WidgetErrorCode.UnsupportedConfiguration.getValue(), "Enablet SUPPORT_WEBVIEW_WITH_EMPTY_URL feature flag"));
            return;
        }
        if (this.mWidget instanceof WebWidgetProxy) {
            ((WebWidgetProxy)mWidget).loadJsAfterAppPluginInUrlLoad(cb);
        }
    }

    /**
     * No feature-flag check here; for a widget that is not a WebWidgetProxy, the call does nothing
     * and reports nothing.
     */
    public void invokeJSExtension(String jsCallName, String functionNameWithParms) {
        if (this.mWidget instanceof WebWidgetProxy) {
            ((WebWidgetProxy)mWidget).invokeJSExtension(jsCallName, functionNameWithParms);
        }
    }

    @Override
    public ISandbox getSandbox() {
        return mWidget.getSandbox();
    }

    @Override
    public View getView() {
        return mWidget.getView();
    }

    @Override
    public String getWidgetId() {
        return mWidget.getWidgetId();
    }

    @Override
    public String getWidgetVersion() {
        return mWidget.getWidgetVersion();
    }

    @Override
    public Map<String, Object> getTrackingContext() {
        // A new empty map is returned on every call instead of the wrapped widget's tracking
        // context.
        return new HashMap<>();
    }

    /**
     * Mutates the map it is given, so the caller's object gains the key: an empty map becomes
     * {supportNativeElements: true}, while an explicit false is left as false. Protected, so
     * subclasses can override it to add defaults.
     */
    protected void prepareWidgetProperties(WidgetLoadInitialProperties initialProperties) {
        // Default supportNativeElements to true unless the caller already set it
        if (!initialProperties.containsKey("supportNativeElements")) {
            initialProperties.put("supportNativeElements", true);
        }
    }

    /**
     * Starts the preload timer as soon as it is called; whichever listener method fires forwards
     * to cb when non-null, then ends the timer.
     */
    private IPreloadWidgetListener getPreLoadCallBack(final IPreloadWidgetListener cb) {
        //start PerfMon logging for the preload time
        AppShell.sPerfMonModuleInstance.start(PerfEventName.widgetLifeCyclePreload, mWidget);
        return new IPreloadWidgetListener() {
            @Override
            public void onWidgetPreloaded(IWidget widget) {
                if (cb != null) {
                    cb.onWidgetPreloaded(widget);
                }
                AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLifeCyclePreload, mWidget);
            }

            @Override
            public void onWidgetPreloadError(AppShellError appShellError) {
                if (cb != null) {
                    cb.onWidgetPreloadError(appShellError);
                }
                AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLifeCyclePreload, mWidget);
            }
        };
    }

    /**
     * Order matters: the load timer starts first, then the callback is wrapped so either outcome
     * ends it, then the properties are defaulted and the delegate is installed. The pair is
     * returned so each load overload can pass both to the wrapped widget.
     */
    private LoadParams getLoadWidgetParams(WidgetLoadInitialProperties initialProperties, IUIDelegate uiDelegate, ICompletionCallback completionBlock) {
        //start PerfMon logging for the load time
        AppShell.sPerfMonModuleInstance.start(PerfEventName.widgetLifeCycleLoad, mWidget);
        // We need to wrap the callback since we need to signal PerfMon of when the load is complete
        ICompletionCallback cb = new ICompletionCallback() {
            @Override
            public void onSuccess(Object t) {
                if (completionBlock != null) {
                    completionBlock.onSuccess(t);
                }
                AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLifeCycleLoad, mWidget);
            }

            @Override
            public void onFailure(AppShellError appShellError) {
                if (completionBlock != null) {
                    completionBlock.onFailure(appShellError);
                }
                AppShell.sPerfMonModuleInstance.end(PerfEventName.widgetLifeCycleLoad, mWidget);
            }
        };

        // A null argument is replaced by a new empty properties object, so prepareWidgetProperties
        // always has a map to write into.
        if (initialProperties == null) {
            initialProperties = new WidgetLoadInitialProperties();
        }

        prepareWidgetProperties(initialProperties);

        // The delegate is installed only when both the sandbox and uiDelegate exist, so a null
        // uiDelegate leaves any delegate already on the sandbox in place.
        if (getSandbox() != null && uiDelegate != null)
            getSandbox().setUIDelegate(uiDelegate);

        LoadParams params = new LoadParams(initialProperties, cb);
        return params;
    }

    /**
     * Bundles the prepared properties and the timing callback so getLoadWidgetParams can return
     * both.
     */
    private class LoadParams {
        private WidgetLoadInitialProperties initialProperties;
        private ICompletionCallback cb;

        public LoadParams(WidgetLoadInitialProperties properties, ICompletionCallback completionCallback) {
            initialProperties = properties;
            cb = completionCallback;
        }

        public WidgetLoadInitialProperties getInitialProperties() {
            return initialProperties;
        }

        public ICompletionCallback getCb() {
            return cb;
        }
    }

    /**
     * Every result passed to this callback is discarded.
     */
    class DefaultCompletionCallback implements ICompletionCallback {

        @Override
        public void onSuccess(Object o) {
            // Empty method body
        }

        @Override
        public void onFailure(AppShellError appShellError) {
            // Empty method body
        }
    }

    /**
     * Every error passed to this callback is discarded.
     */
    class DefaultErrorCallback implements IErrorCallback {

        @Override
        public void errorOccurred(AppShellError appShellError) {
// Empty method body
        }
    }
}
