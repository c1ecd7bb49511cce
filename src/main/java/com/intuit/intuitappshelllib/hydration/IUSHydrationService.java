/*
 * Hydrates a web session for the IUS flow. hydrate picks a target URL and, if the app supports
 * realms, first fetches realm info from the sandbox's context delegate. It then asks the
 * authentication delegate for a hydration URL and, on the main thread, loads it in a hidden
 * ShellWebView. The service registers itself as that WebView's listener, so onPageFinished ends
 * the flow with onHydrationServiceFinished, while onHttpError and onErrors map the failure to an
 * AppShellError. mHydrationCallback and infoMap are set in hydrate and read by the later steps, so
 * hydrate must run before any listener or timer method. With the HYDRATE_WEBSESSION_ASYNC flag on,
 * no page is loaded and success is reported once the URL is retrieved.
 */
package com.intuit.intuitappshelllib.hydration;

import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Enum.Feature;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.MetricUtils;
import com.intuit.intuitappshelllib.R;
import com.intuit.intuitappshelllib.WebApp.IWebConfig;
import com.intuit.intuitappshelllib.WebApp.WebAppConfig;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.hydration.interfaces.IHydrationService;
import com.intuit.intuitappshelllib.hydration.interfaces.IHydrationServiceCallbacks;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IUSHydrationService implements IHydrationService, ShellWebView.ShellWebViewEventListener {
    private static final String TAG = "IUSHydrationService";
    /**
     * Callback from the latest hydrate call. It is also part of every metric event name built by
     * createHydrationEvent, so it must be set before any timer starts.
     */
    private IHydrationServiceCallbacks mHydrationCallback;
    /**
     * Holds at most one hidden WebView. Any earlier one is destroyed before a new one is created,
     * and the field is reset to null after an async-flag run.
     */
    private ShellWebView mShellWebViewForHydration;
    /**
     * Web shell and hydration names attached to published metrics. hydrate replaces the map before
     * any timer is ended.
     */
    private Map<String, String> infoMap = new HashMap<>();

    @Override
    public void hydrate(Map<String, String> headersMap, HydrationConfig hydrationConfig, final IHydrationServiceCallbacks hydrationCallback,
                        final ISandbox sandboxProtocol, IWebConfig webConfig) {

        String hydrationTargetUrl;

        MetricUtils.INSTANCE.startCustomerInteractionTimer("CompleteIUSHydration");

        // Stored before the realm or URL timers start, because createHydrationEvent builds their
        // event names from this callback.
        mHydrationCallback = hydrationCallback;

        // An empty or null target URL in the config falls back to the IUS hydration URL for the
        // current app environment.
        if (TextUtils.isEmpty(hydrationConfig.getHydrationTargetUrl())) {
            /** Use the base URL for hydration */
            hydrationTargetUrl = getHydrationBaseUrl();
        } else {
            /** Use the passed in URL for hydration */
            hydrationTargetUrl = hydrationConfig.getHydrationTargetUrl();
        }

        /** Fill the map with data which will be sent over to anayltics to determine
         * which webshell and hydration names are being used
         */
        infoMap = MetricUtils.INSTANCE.getWebConfigAndHydrationNames(webConfig, hydrationConfig);

        // With the async flag on, the web config's own URL replaces both choices above when the
        // config is a WebShellConfig or a WebAppConfig. Any other config type keeps the earlier
        // URL.
        if (AppShell.getFeatureFlag().isEnabled(Feature.HYDRATE_WEBSESSION_ASYNC)) {
            Logger.logDebug(TAG, " hydrate HYDRATE_WEBSESSION_ASYNC enabled");
            if (webConfig instanceof WebShellConfig) {
                String webShellUrl = ((WebShellConfig)webConfig).getWebShellUrl();
                hydrationTargetUrl = webShellUrl;
            } else if (webConfig instanceof WebAppConfig) {
                String webAppUrl = ((WebAppConfig)webConfig).getWebAppUrl();
                hydrationTargetUrl = webAppUrl;
            }
        }
        Logger.logDebug(TAG, " hydrate targetUrl: " + hydrationTargetUrl);

        // Without realm support the realm fetch is skipped and an empty RealmInfo is passed
        // instead, so the hydration URL request gets an empty realm id.
        if (AppShell.getInstance().isRealmSupported()) {
            Logger.logDebug(TAG, " hydrate app support realm");
            getRealmInfo(hydrationTargetUrl, headersMap, sandboxProtocol);
        } else {
            Logger.logDebug(TAG, " hydrate app doesn't support realm");
            loadHydrationUrl(hydrationTargetUrl, headersMap, new IContextDelegate.RealmInfo("", ""), sandboxProtocol);
        }
    }

    /**
     * Times the realm fetch and, on success, continues to loadHydrationUrl. On failure it logs
     * through the sandbox's logging delegate and reports the error to the stored callback.
     */
    private void getRealmInfo(final String hydrationTargetUrl, final Map<String, String> headersMap, final ISandbox sandboxProtocol) {
        MetricUtils.INSTANCE.startPerformanceTimer(createHydrationEvent("GetRealmInfoAsync"));
        sandboxProtocol.getContextDelegate().getRealmInfoAsync(new ICompletionCallback<IContextDelegate.RealmInfo>() {
            @Override
            public void onSuccess(IContextDelegate.RealmInfo realmInfo) {
                MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(createHydrationEvent("GetRealmInfoAsync"), infoMap);
                Logger.logDebug(TAG, "hydrate getRealmInfoAsync onSuccess: ");
                if (realmInfo != null) {
                    loadHydrationUrl(hydrationTargetUrl, headersMap, realmInfo, sandboxProtocol);
                }
            }

            @Override
            public void onFailure(AppShellError appShellError) {
                Logger.logDebug(TAG, "hydrate getRealmInfoAsync appShellError " + appShellError.toString());
                sandboxProtocol.getLoggingDelegate().log(LogLevelType.error, "Error performing hydration for IUS v2: " + appShellError.toString(), new HashMap<>());
                mHydrationCallback.onHydrationServiceFailed(appShellError);
            }
        });
    }

    /**
     * Asks the authentication delegate to turn the target URL and realm id into a hydration URL.
     * The timer name depends on the async flag, and onSuccess checks the flag again to end the
     * matching timer.
     */
    private void loadHydrationUrl(final String hydrationTargetUrl, final Map<String, String> headersMap, final IContextDelegate.RealmInfo realmInfo, final ISandbox sandboxProtocol) {
        if (AppShell.getFeatureFlag().isEnabled(Feature.HYDRATE_WEBSESSION_ASYNC)) {
            MetricUtils.INSTANCE.startPerformanceTimer(createHydrationEvent("hydrateWebSessionAsync"));
        } else {
            MetricUtils.INSTANCE.startPerformanceTimer(createHydrationEvent("RetrieveHydrationUrl"));
        }

        Logger.logDebug(TAG, " targetUrl: " + hydrationTargetUrl);
        sandboxProtocol.getAuthenticationDelegate().retrieveWebSessionHydrationUrlAsync(hydrationTargetUrl, realmInfo.realmId, new ICompletionCallback<URL>() {
            @Override
            public void onSuccess(final URL hydrationUrl) {
                if (AppShell.getFeatureFlag().isEnabled(Feature.HYDRATE_WEBSESSION_ASYNC)) {
                    MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(createHydrationEvent("hydrateWebSessionAsync"), infoMap);
                } else {
                    MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(createHydrationEvent("RetrieveHydrationUrl"), infoMap);
                }
                Logger.logDebug(TAG, "hydrate retrieveWebSessionHydrationUrlAsync onSuccess: ");
                if (hydrationUrl != null) {
                    // WebView creation and loading are posted to the main looper because Android
                    // WebViews must be used from the UI thread, while this callback may arrive on
                    // another thread.
                    final Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Logger.logDebug(TAG, "hydrate Handler run start");
                            // Destroying the earlier WebView before the field is replaced keeps
                            // repeated hydrations from leaving old views alive.
                            if (mShellWebViewForHydration != null) {
                                mShellWebViewForHydration.destroy();
                            }
                            // A MutableContextWrapper around the application context lets the view
                            // be built without an Activity.
                            mShellWebViewForHydration = new ShellWebView(new MutableContextWrapper(ConfigManager.INSTANCE.getAppContext()));
                            mShellWebViewForHydration.setShellWebViewEventListener(IUSHydrationService.this);
                            // Under the async flag the session counts as hydrated as soon as the
                            // URL is returned. Success is reported with a null base URL, and the
                            // new view is destroyed without loading anything.
                            if (AppShell.getFeatureFlag().isEnabled(Feature.HYDRATE_WEBSESSION_ASYNC)) {
                                Logger.logDebug(TAG, " HYDRATE_WEBSESSION_ASYNC feature enabled calling onHydrationServiceFinished");
                                mHydrationCallback.onHydrationServiceFinished(null);
                                mShellWebViewForHydration.destroy();
                                mShellWebViewForHydration = null;
                            } else {
                                Logger.logDebug(TAG, " HYDRATE_WEBSESSION_ASYNC feature disabled loadUrl: " + hydrationUrl.toString());
                                // The load timer's event key joins the Hydration and WebShell
                                // entries of infoMap. The outcome then arrives through
                                // onPageFinished, onHttpError or onErrors.
                                MetricUtils.INSTANCE.startPerformanceTimer(BaseMetricUtils.INSTANCE.createEvent("HydrationLoadUrl", infoMap.get("Hydration") + infoMap.get("WebShell")));
                                mShellWebViewForHydration.loadUrl(hydrationUrl.toString(), headersMap);
                            }
                            Logger.logDebug(TAG, "hydrate Handler run End");
                        }
                    });
                }
            }

            @Override
            public void onFailure(AppShellError appShellError) {
                Logger.logDebug(TAG, "hydrate retrieveWebSessionHydrationUrlAsync appShellError " + appShellError.toString());
                mHydrationCallback.onHydrationServiceFailed(appShellError);
                sandboxProtocol.getLoggingDelegate().log(LogLevelType.error, "Error performing hydration for IUS v2: " + appShellError.toString(), new HashMap<>());
            }
        });
    }

    /**
     * IUS hydration is not polled, and its poll time is 0.
     */
    @Override
    public boolean shouldPollHydration() {
        return false;
    }

    @Override
    public long getHydrationPollTime() {
        return 0;
    }

    /**
     * Environment-specific IUS hydration URL from ConfigManager, used when the config supplies no
     * target URL.
     */
    String getHydrationBaseUrl() {
        return ConfigManager.INSTANCE.getIUSHydrationUrl(ConfigManager.INSTANCE.getAppEnvironment());
    }

    /**
     * Reads the hydrationURL string field from a JSON payload and passes it to callback.onSuccess.
     * For example, {"hydrationURL":"x"} yields onSuccess("x"). An empty or null payload, malformed
     * JSON or a missing field each reach onFailure with an Internal hydration error instead.
     */
    void parseHydrationUrlFromResponse(String jsonPayload, final ICompletionCallback<String> callback) {
        if (!TextUtils.isEmpty(jsonPayload)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonPayload);
                String hydrationUrl = jsonObject.getString("hydrationURL");
                callback.onSuccess(hydrationUrl);
            } catch (JSONException e) {
                AppShellError appShellError = createAppShellErrorWithMessage("Exception:" + e.getMessage());
                callback.onFailure(appShellError);
            }
        } else {
            callback.onFailure(createAppShellErrorWithMessage("IUSHydrationServiceIUSHydration response payload null"));
        }
    }

    /**
     * Builds an Internal hydration error that carries msg as its detail, and logs msg at debug
     * level.
     */
    private AppShellError createAppShellErrorWithMessage(String msg) {
        Logger.logDebug(TAG, "Error Message: " + msg);
        return new AppShellError("com.intuit.appshell.hydration", AppShellErrorCodes.HydrationErrorCode.Internal.getValue(), "Internal Error during Hydration", msg);
    }

    /**
     * Maps a WebView load failure to an AppShellError and reports it to the stored callback. Code
     * 401 gives Unauthorized; any other code gives Server, with the code and description appended.
     * For example, 500 with "Bad" ends the message with "500: Bad". Both cases use the
     * hydration_failed string formatted with the URL and the description.
     */
    private void checkAndReportError(int errorCode, String description,
                                     String failingUrl) {
        Logger.logError(TAG, "ERROR: " + errorCode + ": " + description
                + " Url : " + failingUrl);

        AppShellError error;

        if (errorCode == 401) {
            error = new AppShellError("com.intuit.appshell.hydration", AppShellErrorCodes.HydrationErrorCode.Unauthorized.getValue(), ConfigManager.INSTANCE.getAppContext().getString(R.string.hydration_failed, failingUrl, description), ConfigManager.INSTANCE.getAppContext().getString(R.string.hydration_unauthorized));
        } else {
            error = new AppShellError("com.intuit.appshell.hydration", AppShellErrorCodes.HydrationErrorCode.Server.getValue(), ConfigManager.INSTANCE.getAppContext().getString(R.string.hydration_failed, failingUrl, description), ConfigManager.INSTANCE.getAppContext().getString(R.string.hydration_server_error) + errorCode + ": " + description);
        }
        mHydrationCallback.onHydrationServiceFailed(error);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // IGNORE
    }

    /**
     * A finished page is treated as a successful hydration with a null base URL.
     */
    @Override
    public void onPageFinished(String url) {
        Logger.logInfo(TAG, "onPageFinished "
                + " url: " + url);
        mHydrationCallback.onHydrationServiceFinished(null);
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        return false;
    }

    /**
     * HTTP status errors and general load errors both go through checkAndReportError, so either
     * one reaches onHydrationServiceFailed.
     */
    @Override
    public void onHttpError(int errorCode,
                            String description, String failingUrl) {
        Logger.logInfo(TAG, "onHttpError "
                + " errorCode: " + errorCode
                + " description: " + description
                + " url: " + failingUrl);
        checkAndReportError(errorCode, description, failingUrl);
    }

    @Override
    public void onErrors(int errorCode, String description,
                         String failingUrl) {
        Logger.logInfo(TAG, "onErrors "
                + " errorCode: " + errorCode
                + " description: " + description
                + " url: " + failingUrl);
        checkAndReportError(errorCode, description, failingUrl);
    }

    /**
     * Event names combine the step name with mHydrationCallback, so a timer's start and end match
     * only while the same callback is stored.
     */
    private String createHydrationEvent(String hydrationName){
        return BaseMetricUtils.INSTANCE.createEvent(hydrationName, mHydrationCallback);
    }
}
