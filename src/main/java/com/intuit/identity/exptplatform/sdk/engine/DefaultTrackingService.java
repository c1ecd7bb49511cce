/*
 * Buffers experiment-assignment records, feature-flag usage records and tracking events, and sends
 * them as JSON to remote tracking endpoints through HttpClient.TrackingHttpClient. Assignment
 * records go into a static queue. A single-thread scheduled executor drains that queue on a timer,
 * and also when it reaches a size or high-watermark threshold. Feature-flag records are pulled
 * from an accumulator into a second queue on their own timer, while events queued by trackEvents
 * are posted by a separate single-thread executor. The three queues are static and created once,
 * file-backed when an Android Context is given and in memory otherwise, so every instance shares
 * them. Records leave a queue only after a post reports success, so a failed post leaves them for
 * the next attempt.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.base.Joiner;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.featureflag.FeatureFlagTrackingData;
import com.intuit.identity.exptplatform.assignment.featureflag.FeatureFlagTrackingDataAccumulator;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.sdk.client.IXPClientFactory;
import com.intuit.identity.exptplatform.sdk.client.MonitoringService;
import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.client.TrackingService;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPTrackingServiceException;
import com.intuit.identity.exptplatform.sdk.monitoring.MonitoringServiceHolder;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;
import com.intuit.identity.exptplatform.sdk.tracking.Event;
import com.intuit.identity.exptplatform.sdk.tracking.EventTypeEnum;
import com.intuit.identity.exptplatform.util.DataQueue;
import com.intuit.identity.exptplatform.util.DataQueueImp;
import com.intuit.identity.exptplatform.util.DataStoreFile;
import com.intuit.identity.exptplatform.util.DataStoreMemory;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultTrackingService implements TrackingService, AccumulatorBasedTracking {
    private final Logger LOG = LoggerFactory.getLogger(DefaultTrackingService.class);
    private static final boolean UNIT_TESTING_MODE_FALSE = false;
    private static final boolean IS_DAEMON = true;
    private static final boolean ENABLE_RETRIES_AND_CB = true;
    private static final String SCHEDULED_EXECUTOR_NAME = "ScheduledTrackingConsumer";
    private static final String SERVICE_NAME = "TrackingService";
    private static final int MAX_THREADS_SCHEDULED_EXECUTOR = 1;
    private static final int START_DELAY_SECONDS = 2;
    /**
     * Time of the last queue-size log line written by track, used to log the size at most once per
     * 900-second window.
     */
    private volatile long lastSizeLogTime = System.currentTimeMillis();
    /**
     * Time of the last flush attempt in flushMessages, whether or not its post succeeded; the age
     * test there counts seconds from it.
     */
    private volatile long lastUpdatedFrom = System.currentTimeMillis();
    /**
     * The locks are static, so flushes from every instance exclude each other:
     * TRACKING_SENDING_LOCK is shared by the assignment and feature-flag flush paths,
     * EVENT_SENDING_LOCK guards event posting, and CREATE_STATIC_QUEUE_LOCK guards one-time queue
     * creation.
     */
    private static final Object EVENT_SENDING_LOCK = new Object();
    private static final Object TRACKING_SENDING_LOCK = new Object();
    private static final Object CREATE_STATIC_QUEUE_LOCK = new Object();
    // Queues are static so that a single copy is shared by all service instances.
    private static DataQueue<TrackingData> queue; //Handler for Assignment bucketing events
    private static DataQueue <FeatureFlagTrackingData> ffQueue; //Handler for Assignment FF events
    private static DataQueue<Event> eventsQueue; //Handler for Assignment Event Tracking events
    /**
     * Runs both timed flushes and any high-watermark flush on one thread, so they never overlap;
     * it is null in unit test mode and after stopUpdates, which track checks before submitting.
     */
    private ScheduledExecutorService scheduledExptExecutorService;
    /**
     * Single thread, so event flush tasks run one at a time in submission order.
     */
    private ExecutorService eventsFlushEx = Executors.newSingleThreadExecutor();
    MonitoringService monitoringService = MonitoringServiceHolder.getMonitoringService();
    public static final boolean FORCED_FLUSH_FALSE = false;
    public static final boolean FORCED_FLUSH_TRUE = true;
    public static final boolean IS_FEATURE_FLAG_TRUE = true;
    public static final boolean IS_FEATURE_FLAG_FALSE = false;
    /**
     * The constructor sets this to between 1 and 15 seconds; zero or negative input becomes 15.
     */
    private final int exptTrackingFlushInterval; //default 15 secs
    /**
     * The constructor sets this to between 1 and 300 seconds; zero or negative input becomes 120.
     */
    private final int ffTrackingFlushInterval; //default 120 secs
    public static final boolean SCHEDULED_FLUSH_TRUE = true;
    public static final boolean SCHEDULED_FLUSH_FALSE = false;
    public static final int MAX_FF_TRACKING_FLUSH_INTERVAL = 300;
    public static final int DEFAULT_EXP_TRACKING_FLUSH_INTERVAL = 15;
    public static final int DEFAULT_FF_TRACKING_FLUSH_INTERVAL = 120;
    /**
     * Compared with String.length in createChunksAndPost, so it counts characters; it is also the
     * ceiling for any configured limit.
     */
    private static final int DEFAULT_TRACKING_CONTENT_LENGTH = 1024 * 8;
    ClientInfo clientInfo;

    private static final int DEFAULT_FLUSH_SIZE = 10;
    /**
     * Number of records a non-forced flush asks the queue for, and the queue count that triggers a
     * flush before the interval has passed.
     */
    int flushSize;
    //full flush high water mark -> high-water flush to remote service immediately
    private static final int HIGH_WATERMARK_FULL_FLUSH = DEFAULT_FLUSH_SIZE * 2;
    /**
     * Queue count at or above which track submits an immediate forced flush; the builder default
     * is 20.
     */
    int fullFlushHighWaterMark;
    /**
     * Character limit for one chunk built in createChunksAndPost, never above 8192.
     */
    int maxTrackingContentLength;
    FeatureFlagTrackingDataAccumulator accumulator;
    public static final boolean EVENT_PAYLOAD_TRUE = true;
    public static final boolean EVENT_PAYLOAD_FALSE = false;

    private HttpClient.TrackingHttpClient trackingHttpClient; // Tracking the assignments
    /**
     * Both this and retryPolicy stay null unless retries and circuit breakers were enabled at
     * construction; each post method then calls the HTTP client directly, once.
     */
    private CircuitBreaker circuitBreaker;
    private RetryPolicy retryPolicy;
    /**
     * When true, the scheduled executor is not started, track and trackEvents skip the client
     * readiness checks, and flushMessages proceeds even on an empty queue.
     */
    boolean isUnitTestMode;

    /**
     * Normalizes the configuration, builds the HTTP client, optionally starts the timed consumer,
     * then creates the shared queues if this is the first instance to find one missing.
     */
    private DefaultTrackingService(final ClientInfo clientInfo, final URI remoteAssignmentTrackingService, final URI remoteEventTrackingService, final URI remoteFFTrackingService,
        final int flushExptTrackingMessageInterval, final int flushFFTrackingMessageInterval, final int flushSize, final int fullFlushHighWaterMark,
        final boolean isEnableRetriesAndCircuitBreakers,
        final RetryProperties trackingServiceRetryProperties, final int trackingSvcCxTimeout, final int trackingSvcReadTimeout,
        final int maxTrackingContentLength, final Context context, FeatureFlagTrackingDataAccumulator accumulator, Boolean... isUnitTestMode) {
        this.clientInfo = clientInfo;
        this.flushSize = flushSize;
        this.fullFlushHighWaterMark = fullFlushHighWaterMark;
        // Keeps the smaller of the configured limit and 8192: 20000 becomes 8192, while 4000 stays
        // 4000.
        this.maxTrackingContentLength = maxTrackingContentLength < DEFAULT_TRACKING_CONTENT_LENGTH ? maxTrackingContentLength : DEFAULT_TRACKING_CONTENT_LENGTH;
        this.accumulator = accumulator;

        // Positive values are capped at 15, so 30 becomes 15 and 10 stays 10; zero or negative
        // becomes 15.
        exptTrackingFlushInterval = flushExptTrackingMessageInterval > 0 ? Math.min(flushExptTrackingMessageInterval, DEFAULT_EXP_TRACKING_FLUSH_INTERVAL) : DEFAULT_EXP_TRACKING_FLUSH_INTERVAL;
        // Positive values are capped at 300, so 500 becomes 300 and 60 stays 60; zero or negative
        // falls back to 120 rather than to the cap.
        ffTrackingFlushInterval = flushFFTrackingMessageInterval > 0 ? Math.min(flushFFTrackingMessageInterval, MAX_FF_TRACKING_FLUSH_INTERVAL) : DEFAULT_FF_TRACKING_FLUSH_INTERVAL;
        this.trackingHttpClient = new HttpClient.TrackingHttpClient(clientInfo, remoteAssignmentTrackingService, remoteFFTrackingService ,
            remoteEventTrackingService, trackingSvcCxTimeout, trackingSvcReadTimeout, START_DELAY_SECONDS);
        if (isEnableRetriesAndCircuitBreakers) {
            this.circuitBreaker = IXPFailsafe.getCircuitBreaker(clientInfo, trackingServiceRetryProperties, SERVICE_NAME);
            this.retryPolicy = IXPFailsafe.getRetryPolicy(trackingServiceRetryProperties,IXPTrackingServiceException.class);
        }

        // The builder always passes exactly one value; with none, the field keeps its default of
        // false.
        if(isUnitTestMode != null && isUnitTestMode.length >0) {
            this.isUnitTestMode = isUnitTestMode[0];
        }
        // This starts before the queues are created below; the scheduled lambdas read the static
        // queue fields each time they run, first after START_DELAY_SECONDS, not when they are
        // scheduled.
        if(!this.isUnitTestMode) {
            spawnConsumerThread();
        }
        if(LOG.isDebugEnabled()) {
            LOG.debug("clientInfo={}, event=BUFFERING_TRACKING_PAYLOAD, message=CONSUMER_THREAD_SPINNER_STARTED", clientInfo);
        }

        //do static initialization only once
        synchronized (CREATE_STATIC_QUEUE_LOCK) {
            // Creates all three queues if any one is null; later instances reuse them, so their
            // Context argument does not change where records are stored.
            if(queue==null || ffQueue == null  || eventsQueue == null) {
                // With a Context the queues use file-backed DataStoreFile stores, and the events
                // store is also given the Event map type; without one, all three live only in
                // memory.
                if (context != null) {
                    queue = new DataQueueImp<>("trackingDataQueue",new DataStoreFile("trackingDataQueue", context));
                    ffQueue = new DataQueueImp<>("FFtrackingDataQueue",new DataStoreFile("ffTrackingDataQueue", context) );
                    eventsQueue = new DataQueueImp<>("eventsDataQueue", new DataStoreFile("eventsDataQueue", context,
                            new TypeReference<HashMap<String, ArrayList<Event>>>() {}));
                } else {
                    queue = new DataQueueImp<>("trackingDataQueue",new DataStoreMemory() );
                    ffQueue = new DataQueueImp<>("FFtrackingDataQueue",new DataStoreMemory() );
                    eventsQueue = new DataQueueImp<>("eventsDataQueue", new DataStoreMemory());
                }
            }
        }
    }

    public static DefaultTrackingServiceBuilder builder(){
        return new DefaultTrackingServiceBuilder();
    }

    private void spawnConsumerThread() {
        // A single daemon thread, so it does not keep the JVM alive, and the two timers below and
        // any high-watermark flush run one after another.
        scheduledExptExecutorService = new AllExceptionsHandledScheduledThreadPoolExecutor(MAX_THREADS_SCHEDULED_EXECUTOR, SCHEDULED_EXECUTOR_NAME, IS_DAEMON);
        // Every exptTrackingFlushInterval seconds, after a 2-second delay, runs a non-forced flush
        // that posts only if the size or age test in flushMessages passes.
        scheduledExptExecutorService.scheduleAtFixedRate(() -> {
            flushMessages(FORCED_FLUSH_FALSE, queue);
        }, START_DELAY_SECONDS, exptTrackingFlushInterval, TimeUnit.SECONDS);

        //consume ff usage from accumulator and keep in ff tracking data queue
        scheduledExptExecutorService.scheduleAtFixedRate(() -> {
            // Runs on its own period, ffTrackingFlushInterval, so with the defaults flag usage is
            // sent every 120 seconds against 15 for assignments.
            flushAccumulatedFeatureFlagInfo(SCHEDULED_FLUSH_TRUE, FORCED_FLUSH_FALSE);
        }, START_DELAY_SECONDS, ffTrackingFlushInterval, TimeUnit.SECONDS);
    }

    /**
     * Records an assignment only once the client is initialized, or in unit test mode; otherwise
     * the record is dropped without a log.
     */
    @Override
    public void track(final TrackingData trackingData) {
        //publish tracking data onto the queue
        if(IXPClientFactory.getIXPClient().isInitialized() || isUnitTestMode) {
            if (exptTrackingFlushInterval < 0) { // Bypass tracking interval if negative, will post immediately.
                // Posts the single record through the chunking path instead of the queue, so
                // nothing is retained if that post fails.
                createChunksAndPost(Collections.singletonList(trackingData));
            } else {
                queue.add(trackingData);
                // Read once into a local, so the null check and the submit use the same executor
                // even if stopUpdates clears the field in between.
                ScheduledExecutorService flushExecutor = this.scheduledExptExecutorService;
                //Scheduler isn't keeping up with the rate of the tracking, will flush immediately to the remote server
                if (queue.getCount() >= fullFlushHighWaterMark && flushExecutor != null) {
                    //high-water flush records in hand
                    monitoringService.monitorTrackingUnScheduledFlush();
                    // The forced flush waits on the same single thread behind any running timed
                    // flush; with the default watermark of 20, every track call made while 20 or
                    // more records are queued submits another one.
                    flushExecutor.submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                flushMessages(FORCED_FLUSH_TRUE, queue);
                            } catch (Exception ex) {
                                LOG.error("clientInfo={}, event=TRACKING, message=Unexpected exception when high-watermark flushing, error=" + ex.getMessage());
                            }
                        }
                    });
                }
                long currentTime = System.currentTimeMillis();
                // Example: 901 seconds since the last size log passes the test but exactly 900
                // does not, so the size is logged at most about once every fifteen minutes.
                long secondsSinceLastLog = (currentTime - lastSizeLogTime) / 1000;
                if (secondsSinceLastLog > 900) {
                    lastSizeLogTime = System.currentTimeMillis();
                    LOG.info("clientInfo={}, event=TRACKING, message=QUEUE_SIZE, size={}", clientInfo, queue.getCount());
                }

                if (LOG.isDebugEnabled()) {
                    LOG.debug("clientInfo={}, event=TRACKING, message=PUBLISH, trackingData={}", clientInfo, getTrackingPayloadDebugLogging(trackingData));
                }
            }
        }
    }

    /**
     * Sends one batch from dataQueue when forced, when it holds at least flushSize records, or
     * when records are waiting and exptTrackingFlushInterval seconds have passed since the last
     * attempt. Example with flushSize 10 and interval 15: three queued records wait if the last
     * attempt was 5 seconds ago, but are sent once 15 seconds have passed, while a tenth record
     * triggers a batch at once.
     */
    private void flushMessages(final boolean isForcedFlush, DataQueue dataQueue) {
        // Shared with the feature-flag flush, so the peek, post and removal of one batch cannot
        // interleave with another flush from any instance or thread.
        synchronized (TRACKING_SENDING_LOCK) {
            //only when the queue has records (always in unit test mode)
            if (isUnitTestMode || dataQueue.getCount() > 0) {
                monitoringService.monitorTrackingQueueSize(dataQueue.getCount());
                long currentTime = System.currentTimeMillis();
                // Whole seconds only, since integer division truncates: 14,900 ms counts as 14
                // seconds, which is still below a 15-second interval.
                long duration = (currentTime - lastUpdatedFrom) / 1000;
                //check for either one of three conditions:
                // 1.final flush in hand
                // 2.as many messages reached the watermark or value (flushSize), remove from the queue and post to the remote assignment tracker
                // 3.if the duration exceeds the flush interval duration, post to the remote assignment tracker

                if (isForcedFlush || dataQueue.getCount() >= flushSize || ((dataQueue.getCount() > 0) && duration >= exptTrackingFlushInterval)) {
                    List<TrackingData> flushBuffer = new ArrayList<>();

                    //final flush in hand, forced flush if there are any pending messages in the queue
                    if (isForcedFlush) {
                        // A forced flush asks for every record; peek does not remove them, so a
                        // failed post leaves them queued.
                        flushBuffer = dataQueue.peek(null); // flush all records in hand
                    } else {
                        // A non-forced flush asks for only flushSize records, so one call posts
                        // one batch.
                        flushBuffer = dataQueue.peek(flushSize); // flush only specific number of records
                    }

                    if (LOG.isDebugEnabled()) {
                        LOG.debug("clientInfo={}, event=TRACKING, message={}", clientInfo, isForcedFlush ? "FORCED_FLUSH_MSG current number of messages from queue" : "FLUSH_MSG until the watermark is reached");
                    }

                    //flush only if there are records in hand
                    if (flushBuffer != null && !flushBuffer.isEmpty()) {
                        // Records are removed only after a successful post, and only as many as
                        // were posted; the return value of get is not used.
                        if (parseAndPost(flushBuffer, IS_FEATURE_FLAG_FALSE)) {
                            //remove the posted records from the queue
                            dataQueue.get(flushBuffer.size());
                        }
                    }
                    // Updated even when the post failed or nothing was peeked, so the age test
                    // restarts from this attempt.
                    lastUpdatedFrom = currentTime;
                } else {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("clientInfo={}, event=TRACKING, message=NOT_FLUSHING_MESSAGES as did not hit watermark OR elapse the flush interval duration", clientInfo);
                    }
                }
            }
        }
    }

    /**
     * Serializes the whole buffer as one JSON array and posts it to the assignment endpoint, or to
     * the feature-flag endpoint when isFFData is true; it returns true only if the client reported
     * success. Exceptions are logged and reported as false rather than thrown, so the caller
     * decides whether to keep the records.
     */
    private boolean parseAndPost(List<TrackingData> flushBuffer, boolean isFFData) {
        String trackingPayload = null;
        boolean isPayloadProcessed = false;
        try {
            trackingPayload = IXPClientImpl.mapper.writeValueAsString(flushBuffer);
            String finalTrackingPayload = trackingPayload;
            Callable<Boolean> callable = () -> trackingHttpClient.postTrackingPayload(finalTrackingPayload);
            if (isFFData) {
                callable = () -> trackingHttpClient.postFFTrackingPayload(finalTrackingPayload);
            }

            // Goes through IXPFailsafe when either policy exists, so retries and the circuit
            // breaker apply; otherwise makes one direct call.
            if((this.circuitBreaker!=null) || (retryPolicy!=null)){
                isPayloadProcessed = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
            }else {
                isPayloadProcessed = callable.call();
            }
            // A false result is turned into an exception so the generic catch below logs it in the
            // same way as errors thrown by the call itself.
            if (!isPayloadProcessed) {
                throw new IXPTrackingServiceException("HttpClient failure while posting assignment tracking payload");
            }
            // payloadSize is the character count; payloadSizeInBytes doubles it, counting two
            // bytes per Java char rather than the UTF-8 size.
            LOG.info("event=TRACKING, message=SUCCESS, clientInfo={}, payloadSize={}, payloadSizeInBytes={}", clientInfo, trackingPayload.length(), trackingPayload.length() * 2);
        } catch (JsonProcessingException e) {
            monitoringService.monitorTrackingDeserializeErrors();
            LOG.error("event=TRACKING, message=FAILED_SERIALIZATION, clientInfo={}, exception={}", clientInfo, AssignmentException.getStackTrace(e));
        } catch (Exception e) {
            // Unwraps the cause from the Failsafe wrapper so that the log shows the underlying
            // error message.
            e = IXPFailsafe.extractFailsafeExceptionCause(e);
            LOG.error("event=TRACKING, message=FAILED, clientInfo={}, payloadSize={}, payloadSizeInBytes={}, exception={}", clientInfo, trackingPayload.length(), trackingPayload.length() * 2, e.getMessage() != null ? e.getMessage() : e);
        }
        return isPayloadProcessed;
    }


    /**
     * Same steps as the list overload but fixed to the feature-flag endpoint, taking any
     * collection such as the one peeked from ffQueue.
     */
    private boolean parseAndPost(Collection<FeatureFlagTrackingData> flushBuffer) {
        String trackingPayload = null;
        boolean isPayloadProcessed = false;
        try {
            trackingPayload = IXPClientImpl.mapper.writeValueAsString(flushBuffer);
            String finalTrackingPayload = trackingPayload;
            Callable<Boolean> callable = () -> trackingHttpClient.postFFTrackingPayload(finalTrackingPayload);

            if((this.circuitBreaker!=null) || (retryPolicy!=null)){
                isPayloadProcessed = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
            }else {
                isPayloadProcessed = callable.call();
            }
            if (!isPayloadProcessed) {
                throw new IXPTrackingServiceException("HttpClient failure while posting assignment tracking payload");
            }
            LOG.info("event=TRACKING, message=SUCCESS, clientInfo={}, payloadSize={}, payloadSizeInBytes={}", clientInfo, trackingPayload.length(), trackingPayload.length() * 2);
        } catch (JsonProcessingException e) {
            monitoringService.monitorTrackingDeserializeErrors();
            LOG.error("event=TRACKING, message=FAILED_SERIALIZATION, clientInfo={}, exception={}", clientInfo, AssignmentException.getStackTrace(e));
        } catch (Exception e) {
            e = IXPFailsafe.extractFailsafeExceptionCause(e);
            LOG.error("event=TRACKING, message=FAILED, clientInfo={}, payloadSize={}, payloadSizeInBytes={}, exception={}", clientInfo, trackingPayload.length(), trackingPayload.length() * 2, e.getMessage() != null ? e.getMessage() : e);
        }
        return isPayloadProcessed;
    }



    /**
     * Serializes each record on its own and groups the JSON strings into chunks whose total
     * character length stays within maxTrackingContentLength, posting each chunk when the next
     * record would not fit. Example with the 8192 limit and records of 5000, 3000 and 1000
     * characters: the first two total 8000 and share a chunk; adding 1000 would make 9000, so that
     * chunk is posted and the last record goes out alone at the end.
     */
    private void createChunksAndPost(final List<TrackingData> flushBuffer) {
        List<String> trackingDataBatch = new ArrayList<>();
        int packetSize = 0;
        for (TrackingData item : flushBuffer) {
            // A record that fails to serialize is counted and skipped, while the other records are
            // still sent.
            try {
                String payload = IXPClientImpl.mapper.writeValueAsString(item);
                int payloadSize = payload.length();
                if(payloadSize + packetSize <= maxTrackingContentLength) {
                    //add payload to chunk
                    trackingDataBatch.add(payload);
                    packetSize += payloadSize;
                }
                else {
                    //post out the chunk
                    postToRemoteTrackingService(trackingDataBatch);
                    //reset chunk so current encountered item is first in chunk
                    trackingDataBatch = new ArrayList<>();
                    // A record longer than the limit still starts a chunk and is sent on its own;
                    // if it is the first record, the empty batch posted just before is rejected by
                    // postToRemoteTrackingService with an EMPTY_PAYLOAD log.
                    trackingDataBatch.add(payload);
                    packetSize = payloadSize;
                }
            }
            catch (JsonProcessingException e) {
                monitoringService.monitorTrackingDeserializeErrors();
                LOG.error("event=TRACKING, message=FAILED_SERIALIZATION, clientInfo={}, exception={}", clientInfo, AssignmentException.getStackTrace(e));
            }
        }
        //post remaining set of items as chunk
        postToRemoteTrackingService(trackingDataBatch);
    }

    /**
     * Wraps the already-serialized records in a JSON array and posts them; after a failure nothing
     * is kept, because these strings do not come from a queue.
     */
    private void postToRemoteTrackingService(final List<String> payload) {
        // An empty chunk, which occurs when the input list is empty or its first record exceeds
        // the limit, is counted and logged but not sent.
        if(payload.isEmpty()) {
            monitoringService.monitorTrackingEmptyPayload();
            LOG.error("event=TRACKING, message=EMPTY_PAYLOAD_SENT, clientInfo={}", clientInfo);
            return;
        }
        Callable<Boolean> callable = new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The array text is built inside the callable, so each retry rebuilds it from the
                // same list; for example, the strings {"a":1} and {"b":2} become
                // [{"a":1},{"b":2}].
                final StringBuilder trackingPayload = new StringBuilder();
                trackingPayload.append("[");
                trackingPayload.append(Joiner.on(",").join(payload));
                trackingPayload.append("]");

                return trackingHttpClient.postTrackingPayload(trackingPayload.toString());
            }
        };

        boolean isPayloadProcessed = false;
        try {
            if ((circuitBreaker != null) || (retryPolicy != null)) {
                isPayloadProcessed = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
            } else {
                isPayloadProcessed = callable.call();
            }
            if (!isPayloadProcessed) {
                throw new IXPTrackingServiceException("HttpClient failure while posting assignment tracking payload");
            }
            // Here payloadSize is the number of records, and payloadSizeInBytes is their summed
            // UTF-8 size without the added brackets and commas.
            LOG.info("event=TRACKING, message=SUCCESS, clientInfo={}, payloadSize={}, payloadSizeInBytes={}", clientInfo, payload.size(), getPayloadSize(payload));
        } catch (Exception e) {
            e = IXPFailsafe.extractFailsafeExceptionCause(e);
            LOG.error("event=TRACKING, message=FAILED, clientInfo={}, payloadSize={}, payloadSizeInBytes={}, exception={}", clientInfo, payload.size(), getPayloadSize(payload), e.getMessage() != null ? e.getMessage() : e);
        }
    }

    /**
     * Forces out every queued assignment record and then every pending feature-flag record, on the
     * caller's thread; queued events are not flushed here.
     */
    @Override
    public void flush() {
        flushMessages(FORCED_FLUSH_TRUE, queue);
        flushAccumulatedFeatureFlagInfo(SCHEDULED_FLUSH_FALSE, FORCED_FLUSH_TRUE);
    }

    /**
     * Moves whatever the accumulator returns into ffQueue, then posts the whole of ffQueue in one
     * request and empties it on success. After a failure the records stay queued and go out with
     * newer ones on the next run. Returns at once when no accumulator is set.
     */
    private void flushAccumulatedFeatureFlagInfo(boolean isScheduledFlush, boolean isForcedFlush){
        if(Objects.isNull(accumulator)){
            return;
        }
        synchronized (TRACKING_SENDING_LOCK) {
        Collection<FeatureFlagTrackingData> trackingPayloadFromAccumulator = accumulator.trackingPayload();
        // A null result from the accumulator is treated as no new usage.
        boolean hasFFImpressions = trackingPayloadFromAccumulator != null;
        if(hasFFImpressions && !trackingPayloadFromAccumulator.isEmpty()) {
            //add records to FF queue
            for (FeatureFlagTrackingData ffImpressionFromAccumulator : trackingPayloadFromAccumulator) {
                ffQueue.add(ffImpressionFromAccumulator);
            }
        }
        //flush ff impressions to remote tracking service if there are any
        Collection<FeatureFlagTrackingData> ffImpressionsToTrack = ffQueue.peek(null); //all queued ff impressions, not removed from the queue
        // ffQueue is only added to inside this lock, so get(null) removes exactly the records that
        // were just posted.
        if(ffImpressionsToTrack != null && parseAndPost(ffImpressionsToTrack)) {
            ffQueue.get(null);
            ffImpressionsToTrack.clear();
        }
        }
    }

    @Override
    public void trackFeatureFlag(FeatureFlagVariation featureFlagVariation, EntityID entityID) {

    }

    /**
     * Fills in and looks up data for each non-null event, queues it, and starts an asynchronous
     * post; while the client is offline it returns without queueing anything, unless in unit test
     * mode.
     */
    @Override
    public void trackEvents(final List<Event> events) {
        if(!(IXPClientFactory.getIXPClient().isOnline() || isUnitTestMode)){
            return; //don't track events, client is offline
        }

        if(LOG.isDebugEnabled()) {
            LOG.debug("event=TRACKING_EVENTS, message=PUBLISH, clientInfo={}, trackingDataEvents={}", clientInfo, events);
        }
        if(events == null || events.size() == 0){
            return;
        }

        Iterator<Event> iterator = events.iterator();
        while (iterator.hasNext()) {
            Event item = iterator.next();
            if(item == null){
                LOG.debug("event=TRACKING_EVENTS, message=EVENT_NULL, clientInfo={}", clientInfo);
                continue;
            }
            // A zero timestamp is replaced by the current time; the caller's Event objects are
            // changed in place.
            if(item.getTimestamp() == 0)
            {
              item.setTimestamp(System.currentTimeMillis());
            }
            // For an event that names an experiment and carries a positive version, the version is
            // replaced by the cached experiment's version when the cache holds that experiment;
            // otherwise the given version stays.
            if (item.getExperimentId() !=0 && item.getExperimentVersion() > 0) {
                Experiment exp = IXPCacheManager.getInstance().getExperimentCache().getIfPresent(item.getExperimentId());
                if (exp != null) {
                    item.setExperimentVersion(exp.getVersion());
                }
            }
            eventsQueue.add(item);
        }
        // Called once after the whole list is queued, so one flush task covers all of these
        // events.
        flushEventQueue();
    }

    /**
     * This routine starts the processing of the queue.
     */
    public void flushEventQueue() {
        // acts as future, we don't wait for completion of the task
        eventsFlushEx.submit(() -> {
            // The task runs on the single thread of eventsFlushEx and posts everything queued when
            // it starts, so a later task may find the queue empty and return.
            processEventQueue();
        });
    }

    /**
     * event queue processing implementation.
     */
    protected void processEventQueue() {
        // Static lock, so event posts from all instances run one at a time.
        synchronized (EVENT_SENDING_LOCK) {
                String eventsTrackingPayload = null;
                // Takes all queued events, including any left by earlier failed posts, without
                // removing them.
                List<Event> flushBuffer = eventsQueue.peek(null);
                try {
                    if (flushBuffer.size() > 0) {
                        eventsTrackingPayload = JsonMapper.getJacksonMapperInstance().writeValueAsString(flushBuffer);
                    } else {
                        return ;
                    }
                } catch (JsonProcessingException e) {
                    // After a serialization failure the events stay queued and the method returns
                    // without posting.
                    monitoringService.monitorTrackingEventDeserializeErrors();
                    LOG.error("event=TRACKING_EVENTS, message=FAILED_SERIALIZATION, clientInfo={}, exception={}", clientInfo, AssignmentException.getStackTrace(e));
                    return ;
                }

                final String finalEventPayload = eventsTrackingPayload;
                Callable<Boolean> callable = new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return trackingHttpClient.postTrackingEvent(finalEventPayload);
                    }
                };
                boolean isPayloadProcessed = false;
                try {
                    if ((circuitBreaker != null) || (retryPolicy != null)) {
                        isPayloadProcessed = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
                    } else {
                        isPayloadProcessed = callable.call();
                    }
                    if (!isPayloadProcessed) {
                        throw new IXPTrackingServiceException("HttpClient failure while posting event tracking payload");
                    }
                    eventsQueue.get(flushBuffer.size()); //remove the posted events from the queue
                } catch (Exception e) {
                    e = IXPFailsafe.extractFailsafeExceptionCause(e);
                    LOG.error("event=TRACKING_EVENTS, message=FAILED, clientInfo={}, exception={}", clientInfo, e.getMessage());
                }
        }
    }

    /**
     * Sends an XE event for one entity and experiment through trackEvents, so the online check,
     * the timestamp default and the version lookup apply; a timestamp of 0 becomes the current
     * time.
     */
    @Override
    public void trackExperiencedExperiment(final EntityID entityId, final int experimentId, final long timestamp) {
        trackEvents(Arrays.asList(Event.builder().withEntityId(entityId).withExperimentId(experimentId)
                .withEventType(EventTypeEnum.XE).withTS(timestamp).build()));
    }

    /**
     * Builds pretty-printed JSON for debug logs, falling back to toString when serialization
     * fails.
     */
    private String getTrackingPayloadDebugLogging(TrackingData trackingDataItem){
        String trackingDebugPayload;
        try {
            trackingDebugPayload = JsonMapper.getJacksonMapperInstance().writerWithDefaultPrettyPrinter().writeValueAsString(trackingDataItem);
        } catch (JsonProcessingException e) {
            trackingDebugPayload = trackingDataItem.toString();
            LOG.error("clientInfo={}, event=TRACK, message=PAYLOAD_ERROR, trackingData={}", clientInfo, trackingDataItem.toString());
        }
        return  trackingDebugPayload;
    }

    /**
     * Stops the timed and high-watermark flushes, giving a running task 40 milliseconds to end
     * before interrupting it. The field is then set to null, so later calls do nothing and track
     * stops submitting watermark flushes; queued records stay and can still be sent with flush.
     */
    @Override
    public void stopUpdates() {
        if (scheduledExptExecutorService != null && !scheduledExptExecutorService.isShutdown()) {
            scheduledExptExecutorService.shutdown();
            try {
                if (!scheduledExptExecutorService.awaitTermination(40, TimeUnit.MILLISECONDS)) {
                    scheduledExptExecutorService.shutdownNow();
                }
            } catch (InterruptedException e) {
                scheduledExptExecutorService.shutdownNow();
            }
            scheduledExptExecutorService = null;
        }
    }

    /**
     * Counts the static event queue, so the result includes events queued by every instance.
     */
    public int getEventQueueSize() {
       return eventsQueue.getCount();
    }

    @Override
    public FeatureFlagTrackingDataAccumulator getAccumulator() {
        return this.accumulator;
    }

    /**
     * The accumulator may be replaced at any time; flushAccumulatedFeatureFlagInfo reads the field
     * on every run, and a null value turns that flush off.
     */
    @Override
    public void setAccumulator(FeatureFlagTrackingDataAccumulator accumulator) {
        this.accumulator = accumulator;
    }

    /**
     * Compares only clientInfo and the normalized configuration; the endpoints, accumulator and
     * retry settings are left out, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DefaultTrackingService)) return false;
        DefaultTrackingService that = (DefaultTrackingService) o;
        return exptTrackingFlushInterval == that.exptTrackingFlushInterval &&
            ffTrackingFlushInterval == that.ffTrackingFlushInterval &&
            flushSize == that.flushSize &&
            fullFlushHighWaterMark == that.fullFlushHighWaterMark &&
            maxTrackingContentLength == that.maxTrackingContentLength &&
            Objects.equals(clientInfo, that.clientInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientInfo, exptTrackingFlushInterval, ffTrackingFlushInterval, flushSize, fullFlushHighWaterMark, maxTrackingContentLength);
    }

    /**
     * Get the size of the tracking payload in bytes
     */
    private Integer getPayloadSize(List<String> payloadList) {
        // Example: the strings "ab" and "é" give 2 + 2 = 4 bytes, because é takes two bytes in
        // UTF-8.
        Integer payloadSize = 0;
        for(String payloadItem: payloadList) {
            payloadSize = payloadSize + payloadItem.getBytes(StandardCharsets.UTF_8).length;
        }
        return payloadSize;
    }

    @Override
    public String toString() { return "DefaultTrackingService"; }

    /**
     * Collects settings for the private constructor. Unset intervals, flush size and watermark
     * start at the class defaults, retries and circuit breakers are off, and timeouts are 0.
     * Without a Context, the first instance creates the shared queues in memory.
     */
    public static final class DefaultTrackingServiceBuilder{
        ClientInfo clientInfo;
        URI remoteAssignmentTrackingURI;
        URI remoteEventTrackingURI;
        URI remoteFFTrackingURI;
        int exptTrackingFlushInterval = DEFAULT_EXP_TRACKING_FLUSH_INTERVAL;
        int ffTrackingFlushInterval = DEFAULT_FF_TRACKING_FLUSH_INTERVAL;
        int flushSize = DEFAULT_FLUSH_SIZE;
        int fullFlushHighWaterMark = HIGH_WATERMARK_FULL_FLUSH;
        boolean isEnableRetriesAndCB;
        RetryProperties trackingServiceRetryProperties;
        int trackingSvcCXTimeout;
        int trackingSvcReadTimeout;
        boolean isUnitTestMode;
        int maxTrackingContentLength = DEFAULT_TRACKING_CONTENT_LENGTH; //default 8K
        Context context;
        FeatureFlagTrackingDataAccumulator accumulator = null;

        private DefaultTrackingServiceBuilder(){

        }

        public DefaultTrackingServiceBuilder withClientInfo(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        public DefaultTrackingServiceBuilder withRemoteAssignmentTrackingURI(URI remoteAssignmentTrackingURI) {
            this.remoteAssignmentTrackingURI = remoteAssignmentTrackingURI;
            return this;
        }

        public DefaultTrackingServiceBuilder withRemoteEventTrackingURI(URI remoteEventTrackingURI) {
            this.remoteEventTrackingURI = remoteEventTrackingURI;
            return this;
        }

        public DefaultTrackingServiceBuilder withExptTrackingFlushInterval(int exptTrackingFlushInterval) {
            this.exptTrackingFlushInterval = exptTrackingFlushInterval;
            return this;
        }

        public DefaultTrackingServiceBuilder withFFTrackingFlushInterval(int ffTrackingFlushInternal) {
            this.ffTrackingFlushInterval = ffTrackingFlushInternal;
            return this;
        }

        public DefaultTrackingServiceBuilder withFlushSize(int flushSize) {
            this.flushSize = flushSize;
            return this;
        }

        public DefaultTrackingServiceBuilder withFullFlushHighWaterMark(int fullFlushHighWaterMark) {
            this.fullFlushHighWaterMark = fullFlushHighWaterMark;
            return this;
        }

        public DefaultTrackingServiceBuilder withMaxTrackingContentLength(int maxTrackingContentLength) {
            this.maxTrackingContentLength = maxTrackingContentLength;
            return this;
        }

        public DefaultTrackingServiceBuilder withIsEnableRetriesAndCB(boolean isEnableRetriesAndCB) {
            this.isEnableRetriesAndCB = isEnableRetriesAndCB;
            return this;
        }

        public DefaultTrackingServiceBuilder withTrackingServiceRetryProperties(RetryProperties trackingServiceRetryProperties) {
            this.trackingServiceRetryProperties = trackingServiceRetryProperties;
            return this;
        }

        public DefaultTrackingServiceBuilder withTrackingSvcCXTimeout(int trackingSvcCXTimeout) {
            this.trackingSvcCXTimeout = trackingSvcCXTimeout;
            return this;
        }

        public DefaultTrackingServiceBuilder withTrackingSvcReadTimeout(int trackingSvcReadTimeout) {
            this.trackingSvcReadTimeout = trackingSvcReadTimeout;
            return this;
        }

        public DefaultTrackingServiceBuilder withIsUnitTestMode(boolean isUnitTestMode) {
            this.isUnitTestMode = isUnitTestMode;
            return this;
        }
        public DefaultTrackingServiceBuilder withApplicationContext(Context appContext) {
            this.context = appContext;
            return this;
        }

        public DefaultTrackingServiceBuilder withAccumulator(final FeatureFlagTrackingDataAccumulator accumulator) {
            this.accumulator = accumulator;
            return this;
        }

        /**
         * Passes isUnitTestMode as the single vararg value the constructor reads; the constructor
         * then clamps the intervals and content length, so values set here may not be used as
         * given.
         */
        public DefaultTrackingService build() {
            return new DefaultTrackingService(clientInfo, remoteAssignmentTrackingURI, remoteEventTrackingURI, remoteFFTrackingURI, exptTrackingFlushInterval, ffTrackingFlushInterval,
                flushSize, fullFlushHighWaterMark, isEnableRetriesAndCB, trackingServiceRetryProperties,
                trackingSvcCXTimeout, trackingSvcReadTimeout, maxTrackingContentLength, context, accumulator, isUnitTestMode);
        }

        public DefaultTrackingServiceBuilder withRemoteFFTrackingURI(URI remoteFFTrackingURI) {
            this.remoteFFTrackingURI = remoteFFTrackingURI;
            return this;
        }
    }
}
