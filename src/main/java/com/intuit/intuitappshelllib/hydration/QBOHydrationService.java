/*
 * Hydrates a QBO web session by a direct HTTP request rather than a WebView. hydrate fetches the
 * realm id from the sandbox's context delegate. performHydrate then builds the environment's QBO
 * hydration URL for that realm, adds an edge-type header and sends the request through Utils. A
 * non-error response has its cookies saved and its base URL passed to onHydrationServiceFinished.
 * An error response is retried once, and a second error becomes an Unauthorized or Server
 * AppShellError. The service asks to be polled, so hydration can be repeated at its fixed
 * interval.
 */
package com.intuit.intuitappshelllib.hydration;

import android.text.TextUtils;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.MetricUtils;
import com.intuit.intuitappshelllib.R;
import com.intuit.intuitappshelllib.WebApp.IWebConfig;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.hydration.interfaces.IHydrationService;
import com.intuit.intuitappshelllib.hydration.interfaces.IHydrationServiceCallbacks;
import com.intuit.intuitappshelllib.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class QBOHydrationService implements IHydrationService {
    /**
     * Returned by getHydrationPollTime as the re-hydration interval (55 × 60 × 1000).
     */
    private final long QBO_REHYDRATION_TIME = 3300000; // 55 min in milliseconds
    private static final String TAG = "QBOHydrationService";
    /**
     * Web config and hydration names attached to published metrics. The map is replaced on each
     * realm success, before performHydrate runs, so the request timers publish the current names.
     */
    private Map<String, String> infoMap = new HashMap<>();

    @Override
    public boolean shouldPollHydration() {
        return true;
    }

    @Override
    public long getHydrationPollTime() {
        return QBO_REHYDRATION_TIME;
    }

    @Override
    public void hydrate(final Map<String, String> headersMap, final HydrationConfig hydrationConfig, final IHydrationServiceCallbacks hydrationServiceCallbacks,
                        ISandbox sandboxProtocol, final IWebConfig webConfig) {

        MetricUtils.INSTANCE.startCustomerInteractionTimer("CompleteQBOHydration");
        // The realm timer's event is built from the same name and callback object here and where
        // it ends in onSuccess, so the two calls refer to the same event.
        MetricUtils.INSTANCE.startPerformanceTimer(BaseMetricUtils.INSTANCE.createEvent("GetRealmInfoAsync", hydrationServiceCallbacks));
        sandboxProtocol.getContextDelegate().getRealmInfoAsync(new ICompletionCallback<IContextDelegate.RealmInfo>() {
            @Override
            public void onSuccess(IContextDelegate.RealmInfo realmInfo) {
                infoMap = MetricUtils.INSTANCE.getWebConfigAndHydrationNames(webConfig,hydrationConfig);
                MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(BaseMetricUtils.INSTANCE.createEvent("GetRealmInfoAsync", hydrationServiceCallbacks), infoMap);
                // The realm id may be empty; performHydrate checks for that rather than this
                // callback.
                String realm = realmInfo.realmId;
                performHydrate(realm, headersMap, hydrationConfig, hydrationServiceCallbacks);
            }

            @Override
            public void onFailure(AppShellError appShellError) {
                Logger.logError(TAG, "Unable to retrieve realmId from IContextDelegate during hydration: " + hydrationConfig.toString());
                hydrationServiceCallbacks.onHydrationServiceFailed(appShellError);
            }
        });
    }

    /**
     * Runs the hydration request for one realm. It fails at once with EmptyRealmOrHydrationUrl
     * when the realm or the configured URL is empty; otherwise it makes at most two request
     * attempts. Each branch below ends in one call to onHydrationServiceFinished or
     * onHydrationServiceFailed.
     */
    protected void performHydrate(String realm, Map<String, String> headersMap, HydrationConfig hydrationInfo, final IHydrationServiceCallbacks hydrationServiceCallbacks) {

        // TextUtils.isEmpty treats a null realm the same as an empty one.
        if (TextUtils.isEmpty(realm)) {
            Logger.logError(TAG, "realm is empty" + hydrationInfo.toString());
            hydrationServiceCallbacks.onHydrationServiceFailed(new AppShellError("com.intuit.appshell.hydration", AppShellErrorCodes.HydrationErrorCode.EmptyRealmOrHydrationUrl.getValue(), ConfigManager.INSTANCE.getAppContext().getString(R.string.missing_realm)));
        } else {
            // Since in some cases we may have additional headers to pass along, we create a localMap.
            Map<String, String> localHeadersMap = new HashMap<>(headersMap);
            // The URL is built from the app environment and this realm id; an empty result is
            // caught below.
            String hydrationUrlStr = ConfigManager.INSTANCE.getQBOHydrationUrl(ConfigManager.INSTANCE.getAppEnvironment(), realm);
            // The edge-type header is added only to the copy, so the caller's headersMap stays
            // unchanged across polls.
            localHeadersMap.put(ConfigManager.INSTANCE.getQboHeaderEdgeTypeKey(), ConfigManager.INSTANCE.getQboHeaderEdgeType());

            if (TextUtils.isEmpty(hydrationUrlStr)) {
                Logger.logError(TAG, "hydration url is empty" + hydrationInfo.toString());
                hydrationServiceCallbacks.onHydrationServiceFailed(new AppShellError("com.intuit.appshell.hydration", AppShellErrorCodes.HydrationErrorCode.EmptyRealmOrHydrationUrl.getValue(), ConfigManager.INSTANCE.getAppContext().getString(R.string.missing_hydration_url)));
            } else {

                Logger.logDebug(TAG, "handleQBOHydration: start");
                // Each attempt has its own timer under the same event name, started before the
                // request and ended in that attempt's onSuccess.
                MetricUtils.INSTANCE.startPerformanceTimer(createHydrationURLConnectionEvent(hydrationServiceCallbacks));
                Utils.doHydrationUsingURLConnection(hydrationUrlStr, localHeadersMap, new ICompletionCallback() {
                                @Override
                                public void onSuccess(Object object) {
                                    MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(createHydrationURLConnectionEvent(hydrationServiceCallbacks), infoMap);
                                    HydrationResponse hydrationResponse = (HydrationResponse) object;
                                    // A response code that Utils.isErrorCode does not flag counts
                                    // as success. Cookies are saved before the finish callback, so
                                    // they are stored by the time the caller continues.
                                    if (!Utils.isErrorCode(hydrationResponse.responseCode)) {

                                        // baseUrl is only logged here; a null baseUrl is still
                                        // passed to onHydrationServiceFinished.
                                        if (hydrationResponse.baseUrl != null) {
                                            Logger.logDebug(TAG, "baseURl set to: " + hydrationResponse.baseUrl);
                                        }
                                        Utils.saveCookies(hydrationResponse);
                                        hydrationServiceCallbacks.onHydrationServiceFinished(hydrationResponse.baseUrl);
                                        Logger.logDebug(TAG, "QBOhydration: success");
                                    } else {
                                        // Only an error status triggers the single retry. A
                                        // request that fails outright reaches onFailure and is
                                        // reported without a retry.
                                        Logger.logDebug(TAG, "handleQBOHydration: error retry once more");
                                        MetricUtils.INSTANCE.startPerformanceTimer(createHydrationURLConnectionEvent(hydrationServiceCallbacks));
                                        // retry once more on failure
                                        Utils.doHydrationUsingURLConnection(hydrationUrlStr, localHeadersMap, new ICompletionCallback() {
                                                        @Override
                                                        public void onSuccess(Object retryResult) {
                                                            MetricUtils.INSTANCE.endPerformanceTimerWithPublishAndLog(createHydrationURLConnectionEvent(hydrationServiceCallbacks), infoMap);
                                                            HydrationResponse retryResponse = (HydrationResponse) retryResult;
                                                            boolean isError = Utils.isErrorCode(retryResponse.responseCode);
                                                            Logger.logDebug(TAG, "handleQBOHydration: error - " + isError);
                                                            if (!isError) {
                                                                if (retryResponse.baseUrl != null) {
                                                                    Logger.logDebug(TAG, "baseURl set to: " + retryResponse.baseUrl);
                                                                }
                                                                Utils.saveCookies(retryResponse);
                                                                hydrationServiceCallbacks.onHydrationServiceFinished(retryResponse.baseUrl);
                                                            } else {
                                                                // A second error status maps 401 to Unauthorized and
                                                                // any other code to Server, with the code in the
                                                                // message. For example, 503 gives "Error (503) while
                                                                // hydrating using url: " followed by the URL.
                                                                AppShellError error;
                                                                if (retryResponse.responseCode == 401) {
                                                                    error = new AppShellError("com.intuit.appshell.hydration", AppShellErrorCodes.HydrationErrorCode.Unauthorized.getValue(), "Unauthorized to hydrate using url: " + hydrationUrlStr);
                                                                } else {
                                                                    error = new AppShellError("com.intuit.appshell.hydration", AppShellErrorCodes.HydrationErrorCode.Server.getValue(), "Error (" + retryResponse.responseCode + ") while hydrating using url: " + hydrationUrlStr);
                                                                }
                                                                hydrationServiceCallbacks.onHydrationServiceFailed(error);
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(AppShellError appShellError) {
                                                            Logger.logDebug(TAG, "handleQBOHydration: error=" + appShellError.toString());
                                                            hydrationServiceCallbacks.onHydrationServiceFailed(appShellError);
                                                        }
                                                    }

                                            );
                                    }
                                }

                                @Override
                                public void onFailure(AppShellError appShellError) {
                                    Logger.logDebug(TAG, "handleQBOHydration: error=" + appShellError.toString());
                                    hydrationServiceCallbacks.onHydrationServiceFailed(appShellError);
                                }
                            }
                    );
                }
            }
    }

    /**
     * Both attempts build their event name from this same step name and callback, so each timer's
     * start and end are paired by building the name again.
     */
    private String createHydrationURLConnectionEvent(IHydrationServiceCallbacks callbacks){
        return BaseMetricUtils.INSTANCE.createEvent("doHydrationUsingURLConnection", callbacks);
    }
}
