/*
 * Polls the data service on a fixed-rate schedule for changes since the last successful fetch, and
 * hands each resulting CachePrimingObject to every registered listener. The constructor builds the
 * HTTP client and, when enabled, the retry policy and circuit breaker. startUpdates registers a
 * listener and starts or restarts a two-thread scheduler, and stopUpdates clears the listeners and
 * shuts the scheduler down. A timestamp held in the IXPCacheManager singleton gates each run, so a
 * fetch happens at most once per polling interval, however often the task fires. Fetch failures
 * are reported to the CacheStateChangeListener instead of propagating.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.sdk.client.CacheStateChangeListener;
import com.intuit.identity.exptplatform.sdk.client.ExperimentDataChangeListener;
import com.intuit.identity.exptplatform.sdk.client.ExperimentDataProvider;
import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.sdk.filters.CacheScope;
import com.intuit.identity.exptplatform.sdk.security.BearerAuthCredentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation class providing data updates for the SDK to consume.
 * Metadata updates are made available to the client using a listener.
 * Pull model is used, with a last-updated timestamp which defines an update window.
 * A scheduler is initialized at a user-defined interval that keeps polling the
 * server for any changes to the metadata that might have come up.
 */
public class PollingDataProvider implements ExperimentDataProvider {

    private static final Logger logger = LoggerFactory.getLogger(PollingDataProvider.class);

    private static final boolean IS_DAEMON = true;
    private static final String THREAD_POOL_NAME = "CacheRefreshPool";
    private static final String SERVICE_NAME = "CacheRefreshService";
    private static final int DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS = 2;
    private static final int DEFAULT_POLLING_INTERVAL_SECS = 30;

    /**
     * Start of the update window sent to getUpdateSince. It advances only after a fully successful
     * run, so a failed fetch asks for the same window again on the next run.
     */
    private long lastUpdated = System.currentTimeMillis();
    private ClientInfo clientInfo;
    private CacheScope cacheScope;
    private URI dataServiceURI;
    private URI cdnDataServiceURI;
    private int dataServiceCXTimeout;
    private int dataServiceReadTimeout;
    private boolean isEnableRetriesAndCircuitBreakers;
    private RetryProperties refreshRetryProperties;
    private int pollingInterval;
    private CacheStateChangeListener cacheStateChangeListener;
    private HttpClient.DataServiceHttpClient dataServiceHttpClient;
    private CircuitBreaker circuitBreaker;
    private RetryPolicy retryPolicy;
    private BearerAuthCredentials bearerAuthCredentials;
    private int initialDelay;
    private ScheduledExecutorService scheduledExecutor = null;
    /**
     * Volatile because the scheduler thread reads the set while stopUpdates may null it from
     * another thread.
     */
    volatile Set<ExperimentDataChangeListener> listenerSet;

    public PollingDataProvider(
            ClientInfo clientInfo,
            CacheScope cacheScope,
            URI dataServiceURI,
            URI cdnDataServiceURI,
            int dataServiceCXTimeout,
            int dataServiceReadTimeout,
            boolean isEnableRetriesAndCircuitBreakers,
            RetryProperties refreshRetryProperties,
            int pollingInterval,
            long lastUpdated,
            int initialDelay,
            CacheStateChangeListener cacheStateChangeListener,
            BearerAuthCredentials bearerAuthCredentials) {

        this.clientInfo = clientInfo;
        this.cacheScope = cacheScope.clone();
        this.dataServiceURI = dataServiceURI;
        this.cdnDataServiceURI = cdnDataServiceURI;
        this.dataServiceCXTimeout = dataServiceCXTimeout;
        this.dataServiceReadTimeout = dataServiceReadTimeout;
        this.isEnableRetriesAndCircuitBreakers = isEnableRetriesAndCircuitBreakers;
        this.refreshRetryProperties = refreshRetryProperties;
        this.pollingInterval = pollingInterval;
        this.lastUpdated = lastUpdated;
        this.cacheStateChangeListener = cacheStateChangeListener;
        // A concurrent key set, so listeners can be added while the scheduler thread iterates. The
        // constant is used only as the initial capacity.
        this.listenerSet = ConcurrentHashMap.newKeySet(DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS);
        this.initialDelay = initialDelay;
        this.dataServiceHttpClient = new HttpClient.DataServiceHttpClient(clientInfo, dataServiceURI, cdnDataServiceURI,
                dataServiceCXTimeout, dataServiceReadTimeout, DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS);
        // Even when this flag is set, either object can still be null if its own enable flag in
        // the properties is off.
        if (isEnableRetriesAndCircuitBreakers) {
            this.circuitBreaker = IXPFailsafe.getCircuitBreaker(clientInfo, this.refreshRetryProperties,
                    SERVICE_NAME);
            this.retryPolicy = IXPFailsafe.getRetryPolicy(this.refreshRetryProperties,
                    IXPClientInitializationException.class);
        }
        this.bearerAuthCredentials = bearerAuthCredentials;
    }

    /**
     * incomingCacheScope replaces the current scope only on a restart. The first call keeps the
     * scope given to the constructor.
     */
    @Override
    public void startUpdates(CacheScope incomingCacheScope, ExperimentDataChangeListener eMetaDataChangeListener) {
        // The set is recreated here because stopUpdates leaves it null.
        if (this.listenerSet == null) {
            this.listenerSet = ConcurrentHashMap.newKeySet(DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS);
        }
        listenerSet.add(eMetaDataChangeListener);
        if (this.scheduledExecutor == null) {
            pollForUpdates(this.initialDelay);
        } else { // already set up and running.
            // A restart discards the old executor before scheduling a new one, so two schedulers
            // never poll at once from this instance.
            shutDownExecutor();
            this.cacheScope = incomingCacheScope;
            pollForUpdates(this.initialDelay);
        }
    }

    @Override
    public void stopUpdates() {
        // A no-op unless a scheduler exists and is still running. Listeners are dropped before the
        // shutdown, so a run already in progress that has not yet taken its snapshot finds none
        // and returns.
        if (this.scheduledExecutor != null && !this.scheduledExecutor.isShutdown()) {
            this.listenerSet.clear();
            this.listenerSet = null;
            shutDownExecutor();
        }
    }

    /**
     * Waits up to 100 ms for a running poll to finish, then interrupts it. The field is nulled so
     * that startUpdates builds a fresh executor next time.
     */
    private void shutDownExecutor() {
        scheduledExecutor.shutdown();
        try {
            if (!scheduledExecutor.awaitTermination(100, TimeUnit.MILLISECONDS)) {
                scheduledExecutor.shutdownNow();
            }
        } catch (InterruptedException e) {
            scheduledExecutor.shutdownNow();
        }
        this.scheduledExecutor = null;
    }

    private void pollForUpdates(int initialDelay) {
        // An interval of 0 means both the interval and the initial delay become 30 seconds, and
        // the argument is ignored.
        if (pollingInterval == 0) {
            this.pollingInterval = DEFAULT_POLLING_INTERVAL_SECS;
            this.initialDelay = DEFAULT_POLLING_INTERVAL_SECS;
        } else {
            this.initialDelay = initialDelay;
        }
        callScheduler();
    }

    private void callScheduler() {
        // The threads are daemons, so they do not keep the JVM alive. The initial delay and
        // interval are both in seconds.
        scheduledExecutor = new AllExceptionsHandledScheduledThreadPoolExecutor(2, THREAD_POOL_NAME, IS_DAEMON);
        scheduledExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {

                    // skip this run if the thread is interrupted or there is no listener
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    // A local snapshot, so a concurrent stopUpdates that nulls the field cannot
                    // break this run partway through.
                    final Set<ExperimentDataChangeListener> listeners = listenerSet;
                    if (listeners == null || listeners.size() == 0) {
                        return;
                    }

                    final Callable<CachePrimingObject> callable = new Callable<CachePrimingObject>() {
                        @Override
                        public CachePrimingObject call() throws IXPClientInitializationException, MalformedURLException {
                            return dataServiceHttpClient.getUpdateSince(lastUpdated, cacheScope, bearerAuthCredentials);
                        }
                    };

                    // When the key is absent it is set to now, which makes this first run skip its
                    // fetch because the elapsed time is 0.
                    Long lastUpdatedTimeCachedValue = IXPCacheManager.getInstance().lastUpdated().getIfPresent("LAST_UPDATED_TIME_KEY");
                    if (lastUpdatedTimeCachedValue == null) {
                        lastUpdatedTimeCachedValue = System.currentTimeMillis();
                        IXPCacheManager.getInstance().lastUpdated().put("LAST_UPDATED_TIME_KEY",
                                lastUpdatedTimeCachedValue);
                    }
                    // Compares whole seconds. Example: with a 30-second interval and a last update
                    // 12 s ago, the run returns without fetching.
                    if (Math.abs((System.currentTimeMillis() / 1000) - (lastUpdatedTimeCachedValue / 1000)) < pollingInterval) {
                        return;
                    }

                    // Captured before the request, so changes made while the request is in flight
                    // fall into the next window.
                    final long requestTime = System.currentTimeMillis();
                    CachePrimingObject cachePrimingObject;
                    // With no policies configured, exceptions from the call go straight to the
                    // catch block.
                    if (circuitBreaker == null && retryPolicy == null) {
                        cachePrimingObject = callable.call();
                    } else {
                        cachePrimingObject = IXPFailsafe
                                .getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
                    }

                    for (ExperimentDataChangeListener listener : listeners) {
                        listener.experimentMetadataChanged(cachePrimingObject);
                    }
                    // Reached only if every listener returns normally. A listener exception skips
                    // both timestamp updates, so the same window is fetched again.
                    lastUpdated = requestTime;
                    IXPCacheManager.getInstance().lastUpdated().put("LAST_UPDATED_TIME_KEY", lastUpdated);
                } catch (Exception e) {
                    // Failsafe wraps failures in FailsafeException, so the cause is extracted
                    // before it is reported to the listener.
                    Exception finalException = IXPFailsafe.extractFailsafeExceptionCause(e);
                    cacheStateChangeListener.onCacheRefreshFailure(finalException);
                }
            }
        }, (long) initialDelay, (long) pollingInterval, TimeUnit.SECONDS);
    }
}
