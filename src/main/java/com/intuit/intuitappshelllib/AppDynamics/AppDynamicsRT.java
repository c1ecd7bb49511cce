/*
 * Builds and holds the reliable-transmission ItemQueue that carries AppDynamics events, behind a
 * lazily created singleton. createAppDynamicsRTItemQueue reads AppDPerformanceConfig and the
 * Application from ConfigManager. It turns them into an RTConfiguration with URL and X-Events
 * headers, then wires together an AppDDispatcher, an AppDTransformer, a purge strategy, a
 * collector and one retry strategy. getAppDynamicsRTItemQueue returns null until a create call
 * succeeds, and a failure is only logged.
 */
package com.intuit.intuitappshelllib.AppDynamics;

import android.app.Application;
import android.util.Log;

import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.utilities.components.reliabletransmission.DefaultCollector;
import com.intuit.utilities.components.reliabletransmission.DefaultPurgeStrategy;
import com.intuit.utilities.components.reliabletransmission.DefaultRetryStrategy;
import com.intuit.utilities.components.reliabletransmission.ItemQueue;
import com.intuit.utilities.components.reliabletransmission.RTConfiguration;

import java.util.HashMap;

public class AppDynamicsRT {
    private static AppDynamicsRT mInstance;
    private final String TAG = "RTAppDynamics";
    private ItemQueue appDynamicsRTItemQueue;

    /**
     * Public, so callers can also make instances that are separate from the singleton.
     */
    public AppDynamicsRT() {

    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static AppDynamicsRT getInstance() {
        if (mInstance == null)
            mInstance = new AppDynamicsRT();
        return mInstance;
    }

    /**
     * Each call builds a fresh queue and replaces the earlier reference.
     */
    public void createAppDynamicsRTItemQueue() {
        try {
            AppDPerformanceConfig appDPerformanceConfig = ConfigManager.getInstance().getAppDPerformanceConfig();
            AppDRTConfig appDRTConfig = appDPerformanceConfig.getAppDRTConfig();
            // The arguments follow RTConfiguration's parameter order: queue size, interval,
            // retries, timeout, byte quota, purge strategy, retry strategy.
            RTConfiguration configuration = new RTConfiguration(appDRTConfig.getMaxItemQueueSize(), appDRTConfig.getIntervalSeconds(),
                    appDRTConfig.getMaxRetries(), appDRTConfig.getRequestTimeoutSeconds(), appDRTConfig.getMaxBytesQuota(), appDRTConfig.getPurgeStrategy(), appDRTConfig.getRetryStrategy());
            configuration.setUrl(appDPerformanceConfig.getAppDynamics_publish_url());
            HashMap<String, String> headers = new HashMap<>();
            headers.put("X-Events-API-Key", appDPerformanceConfig.getAppDynamics_api_key());
            headers.put("X-Events-API-AccountName", appDPerformanceConfig.getAppDynamics_api_account_name());
            configuration.setHeaders(headers);
            configuration.setItemStoreIdentifier("ShellAppDynamics");
            Application application = ConfigManager.getInstance().getApplication();
            // The same strategy object goes to the dispatcher and the queue. Because it is
            // non-null, AppDDispatcher uses it instead of its timeout-only fallback.
            DefaultRetryStrategy retryStrategy = new DefaultRetryStrategy();
            AppDDispatcher dispatcher = new AppDDispatcher(application, configuration, retryStrategy);
            AppDTransformer transformer = new AppDTransformer();
            DefaultPurgeStrategy strategy = new DefaultPurgeStrategy(configuration);
            DefaultCollector collector = new DefaultCollector();
            appDynamicsRTItemQueue = new ItemQueue(application, configuration, dispatcher, collector, transformer, retryStrategy, strategy);
        } catch (Exception ex) {
            Log.e(TAG, " RTAppDynamics createRTConfiguration: " + ex.fillInStackTrace());
        }
    }

    public ItemQueue getAppDynamicsRTItemQueue() {
        return appDynamicsRTItemQueue;
    }
}
