/*
 * Sends a snapshot of the metrics monitor held by the item queue to a fixed URL as a single log
 * message. dispatch stamps the monitor and copies its counters into a MetricsMonitorStats. It
 * turns that snapshot into a property map, wraps it in a log message and has the shared ItemQueue
 * build a request through MetricsMonitorTransformer. The host's logging callback then supplies
 * headers. Only if that succeeds does transmitNetworkRequest queue the request on Volley and reset
 * the monitor. The monitor is the shared state: it is read at the start of dispatch and cleared
 * only after a request has been queued.
 */
package com.intuit.logging.Metrics;

import android.app.Application;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.intuit.logging.BaseLogMessage;
import com.intuit.logging.ILAuthHeaderCallback;
import com.intuit.logging.ILLogMessage;
import com.intuit.logging.ILLoggingUtility;
import com.intuit.logging.ILV2LogMessage;
import com.intuit.logging.IntuitLogging;
import com.intuit.logging.LogLevel;
import com.intuit.logging.config.ILConfiguration;
import com.intuit.logging.config.ILProviderConfig;
import com.intuit.logging.exception.ILException;
import com.intuit.utilities.components.reliabletransmission.DefaultDispatcher;
import com.intuit.utilities.components.reliabletransmission.Item;
import com.intuit.utilities.components.reliabletransmission.ItemQueue;
import com.intuit.utilities.components.reliabletransmission.Metrics.MetricsMonitor;
import com.intuit.utilities.components.reliabletransmission.NetworkRequest;
import com.intuit.utilities.components.reliabletransmission.RTCompletionCallback;
import com.intuit.utilities.components.reliabletransmission.VolleyStringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This dispatcher builds and dispatches HTTP requests to send metrics monitor stats to a specific endpoint
 */
public class MetricsDispatcher extends DefaultDispatcher {

    /**
     * Supplies the logging-enabled flag, the message format version, the app id and the device id
     * for each snapshot.
     */
    private ILConfiguration config;
    private MetricsMonitorTransformer metricsMonitorTransformer;
    private ItemQueue itemQueue;
    /**
     * Used here only for the environment stamped on each message.
     */
    private ILProviderConfig providerConfig;
    /**
     * Passed to mergeRunTimeProps when the runtime properties are merged into the stats map.
     */
    private String providerName;
    /**
     * Endpoint for metrics, used in place of any URL the item queue would use for ordinary items.
     */
    private String url;

    public MetricsDispatcher(Application application, ILConfiguration config, MetricsMonitorTransformer transformer, ItemQueue itemQueue, ILProviderConfig providerConfig, String providerName, String url) {
        super(application, null);
        this.config = config;
        this.metricsMonitorTransformer = transformer;
        this.itemQueue= itemQueue;
        this.url = url;
        this.providerConfig = providerConfig;
        this.providerName = providerName;
    }

    public void dispatch() throws Exception {
        Log.i("ReliableTransmission", " MetricsDispatcher dispatch Entry ");
        // The sample time is set just before the snapshot is read, so sampleTimestamp in the stats
        // is the moment of this dispatch.
        itemQueue.getMetricsMonitor().setSampleTimestamp(System.currentTimeMillis());

        MetricsMonitor monitor = itemQueue.getMetricsMonitor();
        // Every argument is positional and most are int, so a swapped pair would still compile and
        // send mislabelled counts. The order must match the MetricsMonitorStats constructor
        // exactly. The enabled flag comes from config, not from the monitor.
        MetricsMonitorStats metricsMonitorStats = new MetricsMonitorStats(monitor.getSampleTimestamp(), monitor.getPreviousTimestamp(), this.config.isLoggingEnabled(), monitor.getRetryCount(),  monitor.getMaxRetryConfig(), monitor.getAvgActualDispatchInterval(), monitor.getDispatchIntervalConfig(), monitor.getBatchSize(), monitor.getBatchSizeConfig(), monitor.getTimeOfLastDispatch(), monitor.getBatchDeletedDueToRetry(), monitor.getBatchDeletedDueToStorage(), monitor.getMessagesDeletedDueToStorage(), monitor.getInsertCount(),  monitor.getMessagesDeletedDueToRetry(), monitor.getInsertFailedCount(), monitor.getHttpBadRequestCount(), monitor.getHttpUnauthorizedCount(), monitor.getHttpForbiddenCount(), monitor.getHttpURLIsNotRecognizedCount(), monitor.getHttpProxyAuthenticationRequiredCount(), monitor.getHttpRequestTimeoutCount(), monitor.getHttpPayloadTooLargeCount(), monitor.getHttpTooManyRequestsCount(), monitor.getHttpRequestHeaderFieldsTooLargeCount(), monitor.getUnknownHostExceptionCount(), monitor.getSocketExceptionCount(), monitor.getSSLPeerUnverifiedExceptionCount(), monitor.getConnectExceptionCount(), monitor.getSSLHandshakeExceptionCount(), monitor.getSSLExceptionCount(), monitor.getNoRouteToHostExceptionCount(), monitor.getIOExceptionCount(), monitor.getErrorReasons());
        // Jackson builds the map from the public getters, so the keys follow getter names:
        // getSampleTimestamp gives "sampleTimestamp" and isEnabled gives "enabled".
        Map<String, Object> monitorObject = new ObjectMapper().convertValue(metricsMonitorStats, Map.class);

        //Merging the run time properties with the log message
        Map<String, Object> props = new HashMap<String, Object>();
        // The merged result is copied into a new HashMap so that buildLogMessage can still add the
        // destination key to it.
        props.putAll(ILLoggingUtility.mergeRunTimeProps(monitorObject, config, this.providerName));

        // Metrics always go out at DEBUG level with no throwable attached.
        BaseLogMessage logMessage = buildLogMessage("Metrics monitor stats", props, LogLevel.DEBUG, null);
        List<Object> list = new ArrayList();
        list.add(new Item(logMessage));
            // The queue's method, query params and headers are reused, but the URL and transformer
            // are this dispatcher's. The message goes as a one-item batch.
            final NetworkRequest request = itemQueue.buildNetworkRequest(this.metricsMonitorTransformer, itemQueue.getMethod(), url, itemQueue.getQueryParams(), itemQueue.getHeaders(), list);
            // A null request means nothing is sent and the monitor is not reset, so its counts
            // carry over to the next run.
            if (request != null) {
                // Sending happens inside the callback. If the host answers later, the Exit log
                // below can appear before the request is queued.
                addAdditionalHeaders(request, new RTCompletionCallback() {
                    @Override
                    public void onCompletion(Boolean status) {
                        if(status) {
                            transmitNetworkRequest(request);
                        } else {
                            Log.e("ReliableTransmission","Unable to send metrics due to get AuthHeader failure");
                        }
                    }
                });
            }

        Log.i("ReliableTransmission", " MetricsDispatcher dispatch Exit");
    }

    /**
     * This method adds the required props to the log message.
     * @param message LogMessage.
     * @param props Properties to be sent with the log message.
     * @param logLevel Log level of the message.
     * @param ex Exception stack.
     * @return BaseLogMessage.
     */
    private BaseLogMessage buildLogMessage(String message, Map<String,Object> props, LogLevel logLevel, Throwable ex){

        // Exactly "v1" selects the older message type with an app id. Any other value, including
        // null, selects the V2 type with a destination and a METRICS event type.
        String version = config.getOilVersion();
        BaseLogMessage logMessage = null;
        if(version != null && version.equals("v1")) {
            logMessage = new ILLogMessage(message, props,logLevel, ex);
            logMessage.setAppId(config.getAppId());
        } else {
            try {
                // If the logging instance throws here, the error is logged and the V2 message is
                // still built, just without a destination.
                props.put("oilProps.destination", IntuitLogging.getInstance().getMetricsStatsDestinations());
            } catch (ILException e) {
                Log.e("ReliableTransmission", Log.getStackTraceString(e));
            }
            logMessage = new ILV2LogMessage(message, props,logLevel, ex);
            ((ILV2LogMessage) logMessage).setEventType("METRICS");
        }
        // These three fields are set on both message types.
        logMessage.setDeviceId(config.getDeviceId());
        logMessage.setComponent("LoggingSDK");
        logMessage.setEnv(providerConfig.getEnvironment());
        return logMessage;
    }

    /**
     * This method sends the metricsMonitor stats and resets the monitor.
     */
    @Override
    public void transmitNetworkRequest(final NetworkRequest request) {

        try {
            Log.i("ReliableTransmission", " MetricsDispatcher transmitNetworkRequest Entry");
            // Without a network the method returns before queueing or resetting, so the counters
            // keep growing until the next timer run.
            if (!isNetworkAvailable()) {
                Log.d("ReliableTransmission", " MetricsDispatcher No network connection available.");
                return;
            }
            Response.Listener<String> volleyResponseListener = getVolleyResponseListener(request);
            Response.ErrorListener volleyErrorListener = getVolleyErrorListener(request);
            // Query params are folded into the URL before the Volley request is made from it.
            request.setUrl(appendQueryParamsToUrl(request));
            VolleyStringRequest stringRequest = new VolleyStringRequest(request, volleyResponseListener, volleyErrorListener);
            addToVolleyRequestQueue(stringRequest, request.getId());
            // The reset happens once the request is queued, not in the response listener. The next
            // sample therefore starts from zero whatever the send's outcome.
            itemQueue.getMetricsMonitor().reset();
            Log.i("ReliableTransmission", " MetricsDispatcher transmitNetworkRequest Exit");
        } catch (Exception ex) {
            Log.d("ReliableTransmission", Log.getStackTraceString(ex));
        }
    }

    /**
     * Success only logs; no items are deleted and there is no retry.
     */
    @Override
    protected Response.Listener<String> getVolleyResponseListener(final NetworkRequest request) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("ReliableTransmission", "Response Received From Endpoint");
            }

        };
    }

    /**
     * Failure only logs the Volley error; the snapshot is not re-queued.
     */
    @Override
    protected Response.ErrorListener getVolleyErrorListener(final NetworkRequest request) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("ReliableTransmission", " MetricsDispatcher dispatch failure "+error.toString());
            }
        };
    }

    /**
     * Asks the host's registered callback for auth headers and reports on callback whether the
     * request may be sent. Headers are applied only when the callback returns a non-empty map.
     */
    private void addAdditionalHeaders(final NetworkRequest networkRequest, final RTCompletionCallback callback) {
        try {
            // A copy of the request's headers, final so the anonymous callback can add to it. It
            // stays empty if the request has no headers.
            final Map<String, String> currentHeaders = new HashMap<String, String>();

            if (networkRequest.getHeaders() != null) {
                currentHeaders.putAll(networkRequest.getHeaders());
            }
            IntuitLogging.getInstance().getCallback().onPrepareNetworkRequest(currentHeaders, new ILAuthHeaderCallback() {
                @Override
                public void onAuthHeaderReceived(Map<String, String> newHeaders) {
                    // A null or empty header map counts as an auth failure, so the request is
                    // never transmitted.
                    if (newHeaders == null || newHeaders.isEmpty()) {
                        Log.e("ReliableTransmission", "MetricsDispatcher onAuthHeaderReceived authHeader is null or empty");
                        callback.onCompletion(false);
                    } else {
                        try {
                            // New headers override existing ones with the same key, and the merged
                            // map replaces the request's headers.
                            currentHeaders.putAll(newHeaders);
                            networkRequest.setHeaders(currentHeaders);
                            callback.onCompletion(true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callback.onCompletion(false);
                        }
                    }
                }
            });
        } catch (Exception ex) {
            // Any failure while reaching the host callback, such as no instance or no callback, is
            // reported as a failed completion.
            ex.printStackTrace();
            callback.onCompletion(false);
        }
    }
}
