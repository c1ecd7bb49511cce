/*
 * Polls a remote data service on a fixed schedule and passes each result to the registered
 * listeners; it also fetches an entity's tag set on demand. Construction turns the refresh retry
 * properties into a circuit breaker and a retry policy, then starts the scheduler straight away.
 * The scheduled task and getTags share one HttpClient, created under the object lock by whichever
 * of them runs first. A latch released on that creation lets getTags wait for the client. Each
 * poll asks for changes since lastUpdated, and any failure is reported to the cache state
 * listener.
 */
package com.intuit.identity.exptplatform.android.engine;

import com.intuit.identity.exptplatform.android.client.CacheStateChangeListener;
import com.intuit.identity.exptplatform.android.client.ExperimentDataChangeListener;
import com.intuit.identity.exptplatform.android.client.ExperimentDataConnector;
import com.intuit.identity.exptplatform.android.client.IXPConfig;
import com.intuit.identity.exptplatform.android.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.enums.TagTypeEnum;
import com.intuit.identity.exptplatform.assignment.exceptions.IXPException;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

public class PollingDataConnector implements  ExperimentDataConnector {

	private CacheStateChangeListener cacheStateChangeListener;
    private static final boolean IS_DAEMON = true;
    private static final String THREAD_POOL_NAME = "CacheRefreshPool";
    /**
     * Seconds between polls.
     */
    int pollingInterval;
    /**
     * Copy-on-write, so a poll can iterate while getUpdates adds. stopUpdates sets it to null, and
     * the poll task treats null as having no listeners.
     */
    volatile Set<ExperimentDataChangeListener> listenerSet;
	private ScheduledExecutorService exec = null;
	private volatile HttpClient httpClient;
	/**
	 * Counted down once, when the shared HttpClient is built.
	 */
	private CountDownLatch httpClientLock;
	private IXPConfig config;
	/**
	 * The point in time sent to getUpdateSince. A poll moves it forward only after it succeeds.
	 */
	private long lastUpdated;
	private static final int DEFAULT_POLLING_INTERVAL_SECS = 30;
	private static final int DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS = 2;

	private final static String SERVICE_NAME = "CacheRefreshService";
	private CircuitBreaker circuitBreaker;
	private RetryPolicy retryPolicy;
	/**
	 * Seconds before the first poll.
	 */
	private int initialDelay;
	
	/**
	 * pollForUpdates runs last because the scheduled task reads the policies and the listener set
	 * assigned above.
	 */
	public PollingDataConnector(IXPConfig exptConfig, CacheStateChangeListener cacheStateChangeListener, long lastUpdated, int initialDelay) {
		this.config = exptConfig;
		this.lastUpdated = lastUpdated;
		this.cacheStateChangeListener = cacheStateChangeListener;
        this.listenerSet = new CopyOnWriteArraySet<>();
        this.httpClient = null;
        this.httpClientLock = new CountDownLatch(1);
        this.circuitBreaker = IXPFailsafe.getCircuitBreaker(exptConfig, exptConfig.getRefreshRetryProperties(), SERVICE_NAME);
		List<Class<? extends Throwable>> throwableList = new ArrayList<>();
		throwableList.add(IXPClientInitializationException.class);
		throwableList.add(IXPException.class);
        // Retries on IXPClientInitializationException and on IXPException, with backoff taken from
        // the refresh retry properties.
        this.retryPolicy = IXPFailsafe.getRetryPolicy(exptConfig, exptConfig.getRefreshRetryProperties(), throwableList);

		this.pollForUpdates(initialDelay);
	}

	/**
	 * Starts polling with no initial delay, unless the configured interval is 0.
	 */
	public PollingDataConnector(IXPConfig exptConfig, CacheStateChangeListener cacheStateChangeListener, long lastUpdated) {
		this(exptConfig, cacheStateChangeListener, lastUpdated, 0);
	}

	/**
	 * Recreates the set when stopUpdates has set it to null. Adding the same listener twice keeps
	 * only one entry.
	 */
	@Override
	public void getUpdates(ExperimentDataChangeListener callback) {
		if (listenerSet == null) {
			listenerSet = new CopyOnWriteArraySet<>();
		}

		listenerSet.add(callback);
	}


	/**
	 * Acts only while the executor is running, so a second call does nothing. It waits just 40 ms
	 * for running polls before calling shutdownNow, which interrupts them; an interrupt during
	 * that wait also triggers shutdownNow.
	 */
	@Override
	public void stopUpdates() {
		if (this.exec != null && !this.exec.isShutdown()) {
			listenerSet.clear();
			listenerSet = null;
			this.exec.shutdown();
			try {
			    if (!this.exec.awaitTermination(40, TimeUnit.MILLISECONDS)) {
			    	this.exec.shutdownNow();
			    }
			} catch (InterruptedException ie) {
				exec.shutdownNow();
			}

			this.exec = null;
		}
	}

	/**
	 * Returns the tag ids for the entity and tag type. The call runs on a fresh single thread,
	 * through Failsafe when either policy is set. Any failure is passed through
	 * extractFailsafeExceptionCause and rethrown as an IXPException that carries only a message,
	 * so the original cause and stack are not kept.
	 */
	@Override
	public Set<Integer> getTags(final EntityID id,final TagTypeEnum tagType) throws IXPException {
		// The null check and creation are synchronized, so a poll and a getTags call share one
		// client.
		synchronized (this) {
		if (this.httpClient == null) {
			this.httpClient = new HttpClient(
					this.config.getRemoteExperimentDataServiceURI(),
					this.config.getRemoteTrackingURI(),
					this.config.getRemoteEventTrackingURI(),
					this.config.getRemoteExperimentPersistenceServiceURI(),
					this.config.getRemoteCDNExperimentDataServiceURI(),
					this.config.getDataServiceCXTimeout(),
					this.config.getDataServiceReadTimeout(),
					DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS);
			this.httpClientLock.countDown();
		}
		}

		try {
			this.httpClientLock.await();
			// Each call makes a new single-thread executor and shuts it down afterwards; the caller
			// blocks on get.
			ExecutorService tagsExecutor = Executors.newSingleThreadExecutor();
			try {
			return tagsExecutor.submit(new Callable<Set<Integer>>() {
				// Failsafe retries this inner callable; the outer one only decides between a
				// direct call and a guarded one.
				Callable<Set<Integer>> getTagsCallable = new Callable<Set<Integer>>() {
					@Override
					public Set<Integer> call() {
						return httpClient.getTags(tagType.toString(), id.getID());
					}
				};

				@Override
				public Set<Integer> call() throws IXPException {
					if (circuitBreaker == null && retryPolicy == null) {
						try {
							return getTagsCallable.call();
						} catch (Exception e) {
							throw new IXPException(e.getMessage());
						}
					}
					return IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(getTagsCallable);
				}
			}).get();
			} finally {
				tagsExecutor.shutdown();
			}
		} catch (Exception e) {
			Exception cause = IXPFailsafe.extractFailsafeExceptionCause(e);
			throw new IXPException(cause.getMessage());
		}
	}

	private void pollForUpdates(int initialDelay)  {
		// A zero interval in the config sets both the polling interval and the first delay to 30
		// seconds and ignores the constructor's delay. Any other value keeps the delay that was
		// passed in.
		if (this.config.getPollingInterval() == 0) {
			this.pollingInterval = DEFAULT_POLLING_INTERVAL_SECS;
			this.initialDelay = DEFAULT_POLLING_INTERVAL_SECS;
		} else {
			this.pollingInterval = this.config.getPollingInterval();
			this.initialDelay = initialDelay;
		}
		this.callScheduler();
	}




	 private void callScheduler()  {
		 // The threads are daemon threads. scheduleAtFixedRate never overlaps runs of the same
		 // task, so a slow poll pushes back the next one.
		 this.exec = new AllExceptionsHandledThreadPoolExecutor(2, THREAD_POOL_NAME, IS_DAEMON);
		 this.exec.scheduleAtFixedRate(
		 new Runnable() {
			 @Override
			 public void run() {
				 // Same lazy creation as in getTags. Releasing the latch here unblocks any getTags
				 // call that is waiting.
				 synchronized (PollingDataConnector.this) {
				 if (httpClient == null) {
					 httpClient = new HttpClient(
							 config.getRemoteExperimentDataServiceURI(),
							 config.getRemoteTrackingURI(),
							 config.getRemoteEventTrackingURI(),
							 config.getRemoteExperimentPersistenceServiceURI(),
							 config.getRemoteCDNExperimentDataServiceURI(),
							 config.getDataServiceCXTimeout(),
							 config.getDataServiceReadTimeout(),
							 DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS);
					 httpClientLock.countDown();
				 }
				 }

				 try {
					 // Skips the poll once shutdownNow has interrupted this thread.
					 if (Thread.currentThread().isInterrupted())  {
						 return;
					 }

					 // Reads the volatile field once, so a stopUpdates that nulls it cannot break
					 // between the null check and the loop.
					 final Set<ExperimentDataChangeListener> listeners = listenerSet;
					 if (listeners == null || listeners.size() == 0)  {
						 return;
					 }

					 // Taken before the request is sent. Changes made while the request is in
					 // flight therefore fall after the new lastUpdated and are fetched again by
					 // the next poll.
					 final long requestTime = System.currentTimeMillis();
					 Callable<CachePrimingObject> refresh = new Callable<CachePrimingObject>() {
						 @Override
						 public CachePrimingObject call() throws IXPClientInitializationException, MalformedURLException {
							 return httpClient.getUpdateSince(lastUpdated, config.getCacheScope());
						 }
					 };

					 // A failure throws here, before any listener is called and before lastUpdated
					 // moves, so the next poll asks again from the same point.
					 CachePrimingObject cachePrimingObject = ((circuitBreaker == null && retryPolicy == null)) ? refresh.call() :
							 IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(refresh);

					 for (ExperimentDataChangeListener listener : listeners) {
						 listener.experimentMetadataChanged(cachePrimingObject);
					 }

					 lastUpdated = requestTime;
				 }  catch (Exception e) {
					 Exception cause = IXPFailsafe.extractFailsafeExceptionCause(e);
					 cacheStateChangeListener.onCacheRefreshFailure(cause);
				 }
			 }
		 }, this.initialDelay, this.pollingInterval, TimeUnit.SECONDS);
	 }
}
