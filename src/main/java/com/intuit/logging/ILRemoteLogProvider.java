/*
 * Sends log records to a remote endpoint through a reliable-transmission item queue set up for one
 * named provider. The constructor copies that provider's endpoint settings into the queue
 * configuration, creates the purge and retry strategies by reflection from class names, and
 * attaches an ILRemoteLogTransformer; when metrics monitoring is enabled it also starts a
 * repeating timer task. Each log call merges runtime properties, builds a v1 or v2 message,
 * shrinks it if its JSON is too large, stamps component, device and environment, and inserts it
 * into the queue. The queue reports back through the ItemQueueCallback methods, which relay
 * results and header preparation to the global logging callback.
 */
package com.intuit.logging;

import android.util.Log;

import com.google.gson.Gson;
import com.intuit.logging.Metrics.MetricsDispatcher;
import com.intuit.logging.Metrics.MetricsMonitorTransformer;
import com.intuit.logging.Metrics.MetricsTimerTask;
import com.intuit.logging.config.ILConfiguration;
import com.intuit.logging.config.ILProviderConfig;
import com.intuit.logging.exception.ILException;
import com.intuit.utilities.components.reliabletransmission.BaseHTTPTransformer;
import com.intuit.utilities.components.reliabletransmission.DefaultCollector;
import com.intuit.utilities.components.reliabletransmission.DefaultDispatcher;
import com.intuit.utilities.components.reliabletransmission.ItemQueue;
import com.intuit.utilities.components.reliabletransmission.ItemQueueCallback;
import com.intuit.utilities.components.reliabletransmission.NetworkRequest;
import com.intuit.utilities.components.reliabletransmission.PurgeStrategy;
import com.intuit.utilities.components.reliabletransmission.RTCompletionCallback;
import com.intuit.utilities.components.reliabletransmission.RTConfiguration;
import com.intuit.utilities.components.reliabletransmission.RetryStrategy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class ILRemoteLogProvider implements ILProvider, ItemQueueCallback {
    private ILConfiguration configuration;
    private ILProviderConfig providerConfig;
    private String providerName;
    private Timer timer;

    /**
     * The queue owns storage, dispatch and retries of log records; the constructor, log,
     * cancelDispatch and the metrics dispatcher all use this same instance.
     */
    private ItemQueue itemQueue;
    private MetricsDispatcher metricsDispatcher;
    private MetricsTimerTask metricsTimerTask;
    Gson gson = new Gson();

    public ILRemoteLogProvider(final String providerName, ILConfiguration configuration) throws Exception {
        this.providerName = providerName;
        this.configuration = configuration;
        // Map.get returns null for an unknown provider name, so the next line then fails with a
        // NullPointerException and no provider is built.
        providerConfig = configuration.getProviders().get(providerName);
        RTConfiguration rtConfig = providerConfig.getRTConfiguration();
        // The suffix keeps encrypted and unencrypted stores apart, e.g. provider "Main" gives
        // store "LoggingMain" without encryption and "LoggingMainEncrypted" with it.
        String appendCipher = "";
        if (!IntuitLogging.getInstance().isDBEncryption()) {
            //If Intuit database is not encrypted, setting rtSQLite dbEncryption to false.
            rtConfig.setDBEncryption(false);
        } else {
            appendCipher = "Encrypted";
        }
        rtConfig.setUrl(ILLoggingUtility.urlBuilder(providerConfig.getEndpoint()));
        rtConfig.setMethod(providerConfig.getEndpoint().getMethod());
        rtConfig.setHeaders(providerConfig.getEndpoint().getHeaders());
        // The header goes into the map just set on the configuration; ILRemoteLogTransformer
        // removes it again for requests that are not v1.
        rtConfig.getHeaders().put("-X-APPID", configuration.getAppId()); // Only for v1 legacy
        rtConfig.setQueryParams(providerConfig.getEndpoint().getQuery());

        //Did this to get a unique table name based on the providerName
        rtConfig.setItemStoreIdentifier("Logging" + providerName + appendCipher);

        // The named class must have a public constructor taking an RTConfiguration; a missing
        // class or constructor throws out of this constructor, so the provider is never half
        // built.
        Class<?> purgeStrategyClass = Class.forName(rtConfig.getPurgeStrategy());
        Object purgeStrategyObj = null;
        if(purgeStrategyClass != null)
            purgeStrategyObj =  purgeStrategyClass.getConstructor(RTConfiguration.class).newInstance(rtConfig);
        PurgeStrategy purgeStrategy = (PurgeStrategy)purgeStrategyObj;

        Class<?> retryStrategyClass = Class.forName(rtConfig.getRetryStrategy());
        Object retryStrategyObj = null;
        if(retryStrategyClass != null)
            retryStrategyObj = retryStrategyClass.getConstructor(RTConfiguration.class).newInstance(rtConfig);
        RetryStrategy retryStrategy = (RetryStrategy)retryStrategyObj;

        // The dispatcher and the queue share one retry strategy object, so both follow the same
        // retry state for this provider.
        itemQueue = new ItemQueue(IntuitLogging.application, rtConfig, new DefaultDispatcher(IntuitLogging.application, rtConfig, retryStrategy), new DefaultCollector(), new BaseHTTPTransformer(), retryStrategy, purgeStrategy);
        // Registering this object makes the queue call onSuccess, onError and
        // onPrepareNetworkRequest below for every network send.
        itemQueue.setItemQueueCallback(this);

        ILRemoteLogTransformer transformer = new ILRemoteLogTransformer();
        final String version = configuration.getOilVersion();
        // Only an exact "v1" version turns on legacy mode; null or any other value uses the newer
        // header set.
        if((null != version) && (version.equals("v1")))
            transformer.setV1Legacy(true);

        itemQueue.setTransformer(transformer);

        if (isMetricsMonitorEnabled()) {
            metricsDispatcher = new MetricsDispatcher(IntuitLogging.application, configuration, new MetricsMonitorTransformer(), itemQueue, providerConfig, providerName, getMetricsStatsUrl());
            metricsTimerTask = new MetricsTimerTask(metricsDispatcher);
            timer = new Timer();
            // The interval is set in seconds and Timer takes milliseconds, e.g. 60 gives a first
            // run after 60000 ms and then one every 60000 ms.
            timer.schedule(metricsTimerTask, getMetricsTimerInterval() * 1000, getMetricsTimerInterval() * 1000);
        }
    }

    public void log(final String tag, String message, final LogLevel level, final Map<String, Object> properties, Throwable throwable) throws ILException {
        // A null message is logged as an empty string rather than rejected.
        if (message == null) {
            message = "";
        }

        try {
            BaseLogMessage logMessage;
            Map<String, Object> combinedProps = new HashMap<>();
            combinedProps.putAll(ILLoggingUtility.mergeRunTimeProps(properties, configuration, providerName));
            //HugeString check
            // If the log message json object is greater than 250kb, need to cut it proportionally based on sizes of message and stacktrace fields

            logMessage = buildLogMessage(message, combinedProps, level, throwable);
            // The size check uses the UTF-8 byte count of the serialized JSON, so a record over
            // 250000 bytes is rebuilt from the original inputs with shorter text.
            String logMessageJsonString = gson.toJson(logMessage);
            byte [] byteLength = logMessageJsonString.getBytes("UTF-8"); //convert to bytes
            if(byteLength.length > 250000)
                logMessage = trimLogMessage(message,combinedProps,level, throwable );

            // These fields are set after any trimming so they land on whichever message object is
            // finally queued.
            logMessage.setComponent(tag);
            logMessage.setDeviceId(configuration.getDeviceId());
            logMessage.setEnv(providerConfig.getEnvironment());
            itemQueue.insertObject(logMessage);
        }
        catch (Exception e)
        {
            // Every failure, including encoding and queue insert errors, is written to the debug
            // log and rethrown wrapped in ILException.
            Log.d("LoggingUtility", Log.getStackTraceString(e));
            throw new ILException(e);
        }
    }

    /**
     * Stops the queue and, when metrics monitoring created one, the reporting timer; timer stays
     * null otherwise, hence the check.
     */
    protected void cancelDispatch(){
        itemQueue.stop();
        if(timer!=null)
            timer.cancel();
    }

    @Override
    public void log( final String tag, String message, final LogLevel level, final Map<String, Object> properties) throws ILException {
        // The overloads below all funnel into the five-argument log, passing null or the given
        // exception or error as the throwable.
        log(tag, message, level, properties, null);
    }

    @Override
    public void logException(final String tag, final String message,final Exception exception, final LogLevel level, final Map<String, Object> properties) throws ILException {
        log(tag, message, level, properties, exception);
    }

    @Override
    public void logError(final String tag, final String message, final Error error, final LogLevel level, final Map<String, Object> properties) throws ILException {
        log(tag, message, level, properties, error);
    }



    public String getProviderName() {
        return providerName;
    }


    @Override
    public void onSuccess(ItemQueue itemQueue, NetworkRequest networkRequest) {
        try {
            // If the logging instance cannot be obtained, the ILException is printed and not
            // passed back to the queue.
            IntuitLogging.getInstance().getCallback().onSuccess();
        } catch (ILException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ItemQueue itemQueue, NetworkRequest networkRequest, Throwable throwable) {
        try {
            IntuitLogging.getInstance().getCallback().onError(throwable);
        } catch (ILException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepareNetworkRequest(ItemQueue itemQueue, final com.intuit.utilities.components.reliabletransmission.NetworkRequest networkRequest, final RTCompletionCallback callback) {
        // Headers are copied so the request keeps its original headers unless the auth step
        // succeeds; auth values are then merged on top and replace entries with the same key.
        final Map<String, String> currentHeaders = new HashMap<String, String>();
        if (networkRequest.getHeaders() != null){
            currentHeaders.putAll(networkRequest.getHeaders());
        }

        try {
            IntuitLogging.getInstance().getCallback().onPrepareNetworkRequest(currentHeaders, new ILAuthHeaderCallback() {
                @Override
                public void onAuthHeaderReceived(Map<String, String> authHeader) {
                    // The completion callback takes a success flag: false reports failure, !failed
                    // (true) reports success.
                    Boolean failed = false;
                    if ((authHeader == null) || (authHeader.isEmpty())) {
                        Log.e("Logging", "onPrepareNetworkRequest: authHeader is null or empty");
                        // A null or empty auth header map fails the request preparation and leaves
                        // the request headers unchanged.
                        callback.onCompletion(failed);
                    } else {
                        currentHeaders.putAll(authHeader);
                        try {
                            networkRequest.setHeaders(currentHeaders);
                            callback.onCompletion(!failed);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                            callback.onCompletion(failed);
                        }
                    }
                }
            });
        } catch (ILException e) {
            e.printStackTrace();
            // If the logging instance or its callback lookup throws, preparation is reported as
            // failed so the queue is not left waiting.
            callback.onCompletion(false);
        }
    }

    private String getMetricsStatsUrl() throws ILException {
        String url = IntuitLogging.getInstance().getMetricsStatsUrl();

        // A URL set on the global logging instance takes precedence over the provider's own
        // metrics URL.
        if(null != url) return url;
        return providerConfig.getMetricStatsUrl();
    }

    private int getMetricsTimerInterval() throws Exception {
        return IntuitLogging.getInstance().getMetricsMonitorReportingIntervalSecs();
    }

    public boolean isMetricsMonitorEnabled() throws Exception {
        return IntuitLogging.getInstance().isMetricsMonitorEnabled();
    }

    BaseLogMessage trimLogMessage(String message, Map<String, Object> combinedProps, LogLevel level, Throwable throwable)throws IOException
    {
        // The target of 245000 chars sits below the 250000-byte threshold to leave room for the
        // other JSON fields; a share of 5000 chars or less is never cut.
        final int maxLength = 245000;
        final int minLengthToTrim = 5000;
        double msgLength = 0;
        double stackLength = 0;

        // get the textual representation
        msgLength = (message == null) ? 0 : message.length();
        // if there is throwable
        if ((throwable  != null) && ( (throwable.getMessage() != null)))
        {
            stackLength  = throwable.getMessage().length();
        }

        double totalLength = msgLength + stackLength;
        double trimPercentage = 0;
        int maxMessageLength = 0;
        int maxStackLength = 0;

        // split the allowed length proportionally between message and throwable message
        trimPercentage = msgLength/totalLength;
        maxMessageLength = (int) (trimPercentage * maxLength);
        trimPercentage = stackLength/totalLength;
        maxStackLength = (int) (trimPercentage * maxLength);

        // Get the truncated messages otherwise
        String trimmedMessage = (message != null && maxMessageLength > minLengthToTrim && maxMessageLength < message.length()) ? "Truncated: "+"Message " + message.substring(0,maxMessageLength) : message;

        // A cut throwable is replaced by a new plain Throwable carrying only the prefixed,
        // shortened message, not the original type or stack trace.
        Throwable trimmedThrowable = ((throwable != null) && (throwable.getMessage() != null) && (maxStackLength > minLengthToTrim) && (maxStackLength < throwable.getMessage().length())) ? new Throwable("Truncated: "+"Throwable error message " + throwable.getMessage().substring(0,maxStackLength)) : throwable;

        BaseLogMessage logMessage;
        //building the message all over again
        logMessage = buildLogMessage(trimmedMessage, combinedProps, level, trimmedThrowable);
        return logMessage;
    }

    /**
     * Chooses the message class from the OIL version: "v1" builds an ILLogMessage and adds the app
     * id, anything else, including null, builds an ILV2LogMessage.
     */
    private BaseLogMessage buildLogMessage(final String message, Map<String, Object> props , final LogLevel level, Throwable throwable)
    {
        BaseLogMessage logMessage = null;
        final String version = configuration.getOilVersion();
        //importing and building the message depending on the OIL version
        if ((null != version) && (version.equals("v1")))
        {
            logMessage = new ILLogMessage(message, props, level, throwable);
            //put appId in v1 legacy
            logMessage.setAppId(configuration.getAppId());
        } else {
            logMessage = new ILV2LogMessage(message, props, level, throwable);
        }
        return logMessage;
    }

}
