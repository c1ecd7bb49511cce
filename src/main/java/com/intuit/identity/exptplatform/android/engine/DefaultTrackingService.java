/*
 * Buffers assignment tracking records in an in-memory queue and posts them in batches as one JSON
 * array, while event lists are posted at once without queuing. The constructor reads the config,
 * builds the HTTP client, circuit breaker and retry policy, then optionally schedules a periodic
 * flush on its own executor. A scheduled flush sends when the queue holds at least 100 records or
 * when flushInterval seconds have passed since the last flush; flush() drains everything. Both
 * send paths share the same Failsafe wrapping and swallow every failure. lastUpdatedFrom is shared
 * between the scheduler threads and flush() callers, and stopUpdates ends the schedule.
 */
package com.intuit.identity.exptplatform.android.engine;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Joiner;
import com.intuit.identity.exptplatform.android.client.IXPClient;
import com.intuit.identity.exptplatform.android.client.IXPConfig;
import com.intuit.identity.exptplatform.android.client.TrackingService;
import com.intuit.identity.exptplatform.android.exceptions.IXPTrackingServiceException;
import com.intuit.identity.exptplatform.android.tracking.Event;
import com.intuit.identity.exptplatform.android.tracking.EventTypeEnum;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

/**
 * This class is responsible for interacting with the Remote Tracking Service.
 * Initialized with a scheduled thread that polls a local queue (backed by a LinkedBlockingQueue) fronting a remote
 * Tracking System.
 * It attempts to flush whatever entries are in the LinkedBlockingQueue at the flushInterval specified.
 *
 */
public class DefaultTrackingService implements TrackingService {
  //thread names, service names and consumeralgorithm parameters
  private static final int CONSUMER_THREADS = 2;
  private static final int START_DELAY_SECONDS = 2;
  private static final boolean IS_DAEMON = true;
  private static final String SERVICE_NAME = "TrackingService";
  private static final String CONSUMER_NAME = "TrackingConsumer";

  //defaults for the FIFO flush
  private static final int DEFAULT_FLUSH_SIZE = 100;
  //defaults for the interval flush.
  private static final int DEFAULT_FLUSH_INTERVAL = 15; //seconds
  /**
   * Minimum seconds between time-based flushes; it is the user value when positive, otherwise 15,
   * and it can be larger than the scheduler period.
   */
  private int flushInterval;

  //max idle connections of the tracking http client
  private static final int DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS = 2;

  private ScheduledExecutorService consumerScheduledExecutor; //tracking consumer service
  /**
   * Scheduler period in seconds, capped at 15 so a large user interval is still checked at least
   * every 15 seconds.
   */
  private int executorServicePeriod;

  private int userSetFlushInterval;

  private HttpClient httpClient;
  /**
   * Volatile because scheduler threads and callers of flush() both read and write it; it starts at
   * construction time, so the first time-based flush waits a full interval.
   */
  private volatile long lastUpdatedFrom = System.currentTimeMillis();

  /**
   * Unbounded, so add never blocks and never rejects; records only leave through flushMessages.
   */
  private LinkedBlockingQueue<TrackingData> queue = new LinkedBlockingQueue<TrackingData>();

  /**
   * Both send paths call the endpoint directly, without retry, when this and retryPolicy are both
   * null.
   */
  private CircuitBreaker circuitBreaker;
  private RetryPolicy retryPolicy;

  private IXPConfig config;
  private IXPClient client;

  DefaultTrackingService(IXPConfig experimentConfig, IXPClient client) {
    this(experimentConfig, client, false);
  }

  DefaultTrackingService(IXPConfig experimentConfig, IXPClient client, boolean disableConsumer) {
    // Example: a user interval of 30 gives flushInterval 30 and a period of min(30,15)=15, so
    // every 15-second tick checks whether 30 seconds have passed; 5 gives 5 and 5; 0 or less gives
    // 15 and 15.
    flushInterval = experimentConfig.getFlushMessagesInterval() > 0 ? experimentConfig.getFlushMessagesInterval() : DEFAULT_FLUSH_INTERVAL;

    this.config = experimentConfig;
    this.client = client;
    userSetFlushInterval   = this.config.getFlushMessagesInterval();
    //the lower value of either the default flush interval or the user set flush interval.
    executorServicePeriod  = (userSetFlushInterval > 0) ? Math.min(userSetFlushInterval,DEFAULT_FLUSH_INTERVAL) : DEFAULT_FLUSH_INTERVAL;

    httpClient = new HttpClient(config.getRemoteExperimentDataServiceURI(), config.getRemoteTrackingURI(), config.getRemoteEventTrackingURI(), config.getRemoteExperimentPersistenceServiceURI(),
      config.getRemoteCDNExperimentDataServiceURI(), config.getTrackingSvcCXTimeout(), config.getTrackingServiceReadTimeOut(), DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS);
    // create circuit breaker
    circuitBreaker = IXPFailsafe.getCircuitBreaker(this.config, this.config.getTrackingServiceRetryProperties(),
      SERVICE_NAME);
    this.retryPolicy = IXPFailsafe.getRetryPolicy(this.config, this.config.getTrackingServiceRetryProperties(),
      IXPTrackingServiceException.class);

    // With the consumer disabled, nothing is sent from the queue until flush() is called.
    if(!disableConsumer)
      spawnConsumerThread(executorServicePeriod); //spawn the consumer thread task.
  }

  /**
   * Starts the consumer thread for polling the queue every flushInterval seconds.
   */
  private void spawnConsumerThread(final int flushInterval) {
    //this executor manages the Consumer algorithm polling function.
    consumerScheduledExecutor = new AllExceptionsHandledThreadPoolExecutor(CONSUMER_THREADS, CONSUMER_NAME, IS_DAEMON);
    // The first run comes 2 seconds after construction, then every executorServicePeriod seconds.
    consumerScheduledExecutor.scheduleAtFixedRate(new Runnable() {
      @Override
      public void run() {
        // False applies the size and time rules instead of draining everything.
        flushMessages(false);
      }
    },START_DELAY_SECONDS, flushInterval,TimeUnit.SECONDS);

  }

  @Override
  public void track(TrackingData trackingData) {
    // Records tracked while offline are dropped, not queued.
    if (client.isOnline())
      queue.add(trackingData);
  }

  /**
   * The driver behind the consumer thread thats dequeues from the Queue and pushes that to the remote processor
   */
  private void flushMessages(boolean drainAll) {
    // While offline the queue is left untouched and lastUpdatedFrom is not advanced.
    if (!client.isOnline())
      return;

    long curTime = System.currentTimeMillis();
    // Elapsed time is truncated to whole seconds. Example: 40 queued records, 15.9 seconds since
    // the last flush and an interval of 15 gives 15 >= 15, so it flushes; at 14.9 seconds it gives
    // 14 and waits.
    boolean shouldFlush = drainAll
        || queue.size() >= DEFAULT_FLUSH_SIZE
        || (queue.size() > 0 && (curTime - lastUpdatedFrom)/1000L >= flushInterval);
    if (shouldFlush) {
      List<TrackingData> trackingDataList = new ArrayList<TrackingData>();
      if (drainAll) {
        queue.drainTo(trackingDataList);
      } else {
        // At most 100 records per tick; anything left is sent on later ticks, and the size rule
        // fires again if 100 or more remain.
        queue.drainTo(trackingDataList, DEFAULT_FLUSH_SIZE);
      }
      // drainAll on an empty queue still resets the flush time below.
      if(!trackingDataList.isEmpty()) {
        postToRemoteTrackingService(trackingDataList);
      }

      //update flush time
      lastUpdatedFrom = curTime;
    }
  }

  /**
   * Push to rest endpoint via httpclient
   */
  private void postToRemoteTrackingService(
      final List<TrackingData> trackingDataList) {

    // A record that fails to serialize is skipped silently; if all fail, the payload is "[]".
    final List<String> trackingDataJsonStringList = new ArrayList<String>();
    for (TrackingData trackingData : trackingDataList) {
      try {
        trackingDataJsonStringList.add(JsonMapper.mapper.writeValueAsString(trackingData));
      } catch (JsonProcessingException ignored) {}
    }

    Callable<Boolean> postCallable = new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return httpClient.postTrackingPayload("[" + Joiner.on(",").join(trackingDataJsonStringList) + "]");
      }
    };

    try {
      boolean success;
      // With neither a breaker nor a policy, one direct call is made and its exceptions go
      // straight to the catch below.
      if(circuitBreaker == null && retryPolicy == null) {
        success = postCallable.call();
      } else {
        success = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(postCallable);
      }

      // A false result becomes an exception only to reach the same catch; the drained records are
      // not put back into the queue.
      if (!success){
        throw new IXPTrackingServiceException("HttpClient failure while posting assignment tracking payload");
      }
    } catch (Exception e) {
      // Its return value is discarded, so callers never learn that a send failed.
      IXPFailsafe.extractFailsafeExceptionCause(e); // ignored
    }
  }

  /**
   * Sends every queued record whatever its size or age, but still does nothing while offline.
   */
  public void flush() {
    flushMessages(true);
  }

  public void trackEvents(List<Event> events) {
    // Unlike track, events skip the queue and are posted in the calling thread.
    if (!client.isOnline() || events == null || events.size()==0)
      return;

    final List<String> eventsJsonStringList = new ArrayList<String>();
    for (Event event : events) {
      try {
        eventsJsonStringList.add(JsonMapper.mapper.writeValueAsString(event));
      } catch (JsonProcessingException ignored) {
      }
    }

    Callable<Boolean> postCallable = new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        // Same JSON-array framing as assignment records, but sent through postTrackingEvent.
        return httpClient.postTrackingEvent("[" + Joiner.on(",").join(eventsJsonStringList) + "]");
      }
    };

    try {
      boolean success;
      if(circuitBreaker == null && retryPolicy == null) {
        success = postCallable.call();
      } else {
        success = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(postCallable);
      }

      if (!success){
        throw new IXPTrackingServiceException("HttpClient failure while posting event tracking payload");
      }
    } catch (Exception e) {
      IXPFailsafe.extractFailsafeExceptionCause(e); // ignored
    }
  }

  @Override
  public void trackExperiencedExperiment(EntityID entityID, int experimentID, long ts) {
    // Wraps a single XE event carrying the entity's ID, the experiment and the given timestamp.
    this.trackEvents(Arrays.asList(Event.builder().withEntityId(entityID.getID()).withExperimentId(experimentID)
        .withEventType(EventTypeEnum.XE).withTS(ts).build()));
  }

  /**
   * Pretty-printed JSON, falling back to toString when serialization fails.
   */
  private String getTrackingPayloadDebugLogging(TrackingData trackingData) {
    String prettyPrinted;
    try {
      prettyPrinted = JsonMapper.mapper.writerWithDefaultPrettyPrinter()
          .writeValueAsString(trackingData);
    } catch (JsonProcessingException e) {
      prettyPrinted = trackingData.toString();
    }
    return prettyPrinted;
  }

  @Override
  public void stopUpdates() {
    // The null and shutdown checks make repeated calls no-ops; queued records are not flushed
    // here.
    if(consumerScheduledExecutor != null && !consumerScheduledExecutor.isShutdown()) {
      consumerScheduledExecutor.shutdown();
      try {
        // Waits only 40 ms for a running flush before interrupting it.
        if (!consumerScheduledExecutor.awaitTermination(40, TimeUnit.MILLISECONDS)) {
          consumerScheduledExecutor.shutdownNow();
        }
      } catch (InterruptedException ex) {
        consumerScheduledExecutor.shutdownNow();
      }
      // Cleared so that later calls skip shutdown; nothing in this class schedules flushing again.
      consumerScheduledExecutor = null;
    }
  }

  @Override
  public String toString() {
    return "DefaultTrackingService";
  }
}
