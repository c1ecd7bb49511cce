/*
 * Buffers SDK metric events in a queue shared by all instances and posts them in batches as JSON
 * to a monitoring endpoint. Each monitor method first checks that initialization finished. It then
 * turns its value and tags into an SDKEvent whose tags start with the client and UUID tags, queues
 * the event and mostly calls flush. flush posts only when forced or when at least FLUSH_SIZE
 * events wait, and the post runs on a two-thread executor, under a retry policy and circuit
 * breaker when either is set. Events leave the queue only after they are delivered or deliberately
 * skipped. A scheduled task repeats the unforced flush, and each post records its own time and
 * outcome as further queued events.
 */
package com.intuit.identity.exptplatform.sdk.monitoring;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.intuit.identity.exptplatform.assignment.tracking.QualificationFlags;
import com.intuit.identity.exptplatform.assignment.tracking.QualificationInfo;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.sdk.client.MonitoringService;
import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.engine.AllExceptionsHandledScheduledThreadPoolExecutor;
import com.intuit.identity.exptplatform.sdk.engine.HttpClient;
import com.intuit.identity.exptplatform.sdk.engine.IXPClientImpl;
import com.intuit.identity.exptplatform.sdk.engine.IXPFailsafe;
import com.intuit.identity.exptplatform.sdk.engine.JsonMapper;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPTrackingServiceException;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;
import com.intuit.identity.exptplatform.util.DataQueue;
import com.intuit.identity.exptplatform.util.DataQueueImp;
import com.intuit.identity.exptplatform.util.DataStoreFile;
import com.intuit.identity.exptplatform.util.DataStoreMemory;
import com.intuit.identity.exptplatform.util.NetworkConnection;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.FailsafeException;
import net.jodah.failsafe.RetryPolicy;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * The queue and both locks are static, so every instance shares one buffer and one posting lock,
 * while the executor, HTTP client, retry policy and circuit breaker belong to each instance.
 */
public class DefaultMonitoringService implements MonitoringService {

    /**
     * Used for init, serialization and posting warnings; LOGGER below is a second logger used only
     * for the null-response debug line.
     */
    private final Logger LOG = LoggerFactory.getLogger(DefaultMonitoringService.class);

    /**
     * Two consumer threads, so a scheduled flush and a submitted post can run at once; both still
     * queue up on POST_TO_BACKEND_LOCK.
     */
    private static final int CONSUMER_THREADS = 2;
    private static final boolean IS_DAEMON = true; // daemonThread
    private static final boolean FORCE_FLUSH = true;
    private static final boolean DO_NOT_FORCE_FLUSH = false;
    /**
     * spawnConsumerThread uses this with TimeUnit.MINUTES, so the first scheduled flush runs two
     * minutes after init.
     */
    private static final int START_DELAY_SECONDS = 2;
    /**
     * Static and shared by every instance; created once, under CREATE_QUEUE_LOCK, by the first
     * constructor that gets a non-null URI.
     */
    protected static DataQueue<SDKEvent> monitoringEvents;
    /**
     * Passed to IXPFailsafe when the circuit breaker is built.
     */
    private String SERVICE_NAME = "MonitoringService";
    private String CONSUMER_NAME = "MonitoringConsumer";

    URI monitoringURI;
    private ScheduledThreadPoolExecutor executor;
    private RetryPolicy retryPolicy;
    private CircuitBreaker circuitBreaker;
    /**
     * Both are 1: success and failure events each carry a count of one, and the metric name tells
     * the outcome.
     */
    private static long SUCCESS = 1;
    private static long FAILURE = 1;
    /**
     * Static, so posts from all instances and both executor threads run one at a time; peek, post
     * and removal of a batch all happen while it is held.
     */
    private static Object POST_TO_BACKEND_LOCK = new Object();
    private static Object CREATE_QUEUE_LOCK = new Object(); 
    /**
     * Unforced flushes post only once the queue holds at least this many events: the fifth queued
     * event triggers a post, the fourth does not.
     */
    static int FLUSH_SIZE = 5;

    /**
     * Gate for every monitor method and for flush; true only after the constructor finishes with a
     * non-null URI, and reset by clear and shutdown.
     */
    private boolean isInitComplete;

    /**
     * Minutes between scheduled flushes, counted after the start delay.
     */
    private int executorServicePeriod = 30;
    /**
     * Holds the application-level context; stays null when none is given, and then no network type
     * tag is added to events.
     */
    private Context applicationContext = null;
    private Logger LOGGER = LoggerFactory.getLogger(MonitoringService.class);
    private OkHttpClient monitoringHttpClient;
    ClientInfo clientInfo;
    /**
     * Prebuilt "clientInfo=name:version" string; it is the first entry of every event's tag list
     * and appears in log lines.
     */
    String clientInfoTag;

    /**
     * isInitComplete is set only after the queue, HTTP client, executor and failsafe objects
     * exist, since flush relies on all of them once it passes that gate.
     */
    public DefaultMonitoringService(final ClientInfo clientInfo, final URI monitoringURI, final int connTimeout, final int readTimeout, final int maxConnections, final RetryProperties retryProperties, Context applicationContext) {
        synchronized (this) {
            if (isInitComplete)
                return;

            this.monitoringURI = monitoringURI;
            // Precondition: the URI must be non-null. Otherwise the instance stays uninitialized,
            // no executor or HTTP client is made, and every monitor call returns at its
            // isInitComplete check.
            if (this.monitoringURI == null) {
               isInitComplete = false;
               LOG.warn("event=MONITORING, message=MONITORING_SERVICE_URI_NULL clientInfo={}", clientInfo);
               return;
            }
            
            // A null ClientInfo is replaced by a placeholder, so tags, headers and SDK identifiers
            // always have a source.
            this.clientInfo = clientInfo == null ? new ClientInfo("Unknown", "0.0", "assetAlias") : clientInfo;
            this.clientInfoTag = "clientInfo=" + this.clientInfo.getName() + ":" + this.clientInfo.getVersion();
            // The lock stops two instances being built at once from both creating the shared
            // queue. Only the first creation counts, and later instances reuse that queue even if
            // their context differs.
            synchronized (CREATE_QUEUE_LOCK) {
                if (monitoringEvents == null) {
                // Without a context, events are kept in memory only. With one, they go to a file
                // store named after the queue, using the given type reference for the stored map
                // of event lists.
                monitoringEvents = applicationContext == null ? 
                    new DataQueueImp<SDKEvent>("monitoringServiceQueue", new DataStoreMemory()) :
                    new DataQueueImp<SDKEvent>("monitoringServiceQueue", new DataStoreFile("monitoringServiceQueue", applicationContext.getApplicationContext(),
                    new TypeReference<HashMap<String, ArrayList<SDKEvent>>>() {}));
                }
            }
            this.applicationContext = applicationContext == null ? applicationContext : applicationContext.getApplicationContext();

            // A separate OkHttp client, sized by the given timeouts and connection limit, used
            // only for monitoring posts.
            this.monitoringHttpClient = HttpClient.createOKHttpClient(connTimeout, readTimeout, maxConnections);

            // The executor must exist before the consumer task is scheduled on it and before flush
            // submits posts to it.
            executor = new AllExceptionsHandledScheduledThreadPoolExecutor(CONSUMER_THREADS, CONSUMER_NAME, IS_DAEMON);
            circuitBreaker = IXPFailsafe.getCircuitBreaker(this.clientInfo, retryProperties, SERVICE_NAME);
            // The retry policy is built around IXPTrackingServiceException, the type
            // postMonitoringPayload throws when a post fails.
            retryPolicy = IXPFailsafe.getRetryPolicy(retryProperties, IXPTrackingServiceException.class);
            spawnConsumerThread(executorServicePeriod);

            isInitComplete = true;
            LOG.info("event=MONITORING, message=MONITORING_SERVICE_INIT_COMPLETE clientInfo={}", this.clientInfo);
        }
    }

    /**
     * Delegates to MonitoringServiceHolder; no new instance is built here.
     */
    public static MonitoringService getInstance() {
        return MonitoringServiceHolder.getMonitoringService();
    }

    @Override
    public synchronized void clear() {
        this.isInitComplete = false;
        if (monitoringEvents != null)
            monitoringEvents.get(null);
    }

    /**
     * Schedules an unforced flush at a fixed rate: first after the start delay, then every
     * interval minutes. This task therefore never posts a queue holding fewer than FLUSH_SIZE
     * events.
     */
    private void spawnConsumerThread(int interval) {
        Runnable consumerTask = new Runnable() {
            @Override
            public void run() {
                flush(DO_NOT_FORCE_FLUSH);
            }
        };
        executor.scheduleAtFixedRate(consumerTask, START_DELAY_SECONDS, interval, TimeUnit.MINUTES);
    }

    /**
     * Submits a forced flush before shutting the executor down; ThreadPoolExecutor.shutdown still
     * runs tasks already submitted, so the last batch is posted. isInitComplete is reset only
     * afterwards, because flush returns early without it.
     */
    public void shutdown() {
        flush(FORCE_FLUSH);
        if (executor != null) {
            executor.shutdown();
            this.isInitComplete = false;
        }
    }

    @Override
    public void monitorGetIncludeExcludeTime(long responseTime) {
        // TODO Not Implemented
    }

    @Override
    public void monitorMetadataNetworkTime(long networkTime, HttpClient.CALL_TYPE type, Map<String,String>... tags) {
        if (!isInitComplete) return;
        // Any call type other than INIT is reported under the refresh metric.
        SDKEvent payload = (type == HttpClient.CALL_TYPE.INIT) ? getSdkEvent(MonitoredMetrics.INIT_NETWORK_TIME, networkTime, readTags(tags)) : getSdkEvent(MonitoredMetrics.REFRESH_NETWORK_TIME, networkTime, readTags(tags));
        addMonitoringEvents(payload, DO_NOT_FORCE_FLUSH);
    }

    /**
     * Only the metadata and cache methods route through here, so only their events carry the
     * networkConnectionType tag, which is appended to the event's own tag list.
     */
    private void addMonitoringEvents(SDKEvent payload, boolean flushType){
        if (this.applicationContext != null){
            String networkType = NetworkConnection.Companion.getNetworkType(this.applicationContext);
            payload.tags.add("networkConnectionType=" + networkType);    
        }
        // The event is queued before flush, so a forced flush includes it.
        monitoringEvents.add(payload);
        flush(flushType);
    }

    @Override
    public void monitorGetActiveExperimentsCache(long totalCount, Map<String,String>... tags) {
        if (!isInitComplete) return;
        // The count event uses an unforced flush and the success event a forced one, so unless the
        // first already filled a batch, both go out together in the forced post.
        addMonitoringEvents(getSdkEvent(MonitoredMetrics.INIT_FROM_CACHE, totalCount, readTags(tags)), DO_NOT_FORCE_FLUSH);
        addMonitoringEvents(getSdkEvent(MonitoredMetrics.INIT_SUCCESS_CACHE, DefaultMonitoringService.SUCCESS, readTags(tags)), FORCE_FLUSH);
    }

    @Override
    public void monitorMetadataFailure(HttpClient.CALL_TYPE type, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = (type == HttpClient.CALL_TYPE.INIT) ? getSdkEvent(MonitoredMetrics.INIT_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags)) : getSdkEvent(MonitoredMetrics.REFRESH_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags));
        // Failures force a post at once instead of waiting for FLUSH_SIZE events.
        addMonitoringEvents(payload, FORCE_FLUSH);
    }

    @Override
    public void monitorMetadataSuccessAndTime(long responseTime, HttpClient.CALL_TYPE type, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent timePayload = (type == HttpClient.CALL_TYPE.INIT) ? getSdkEvent(MonitoredMetrics.INIT_TIME, responseTime, readTags(tags)) : getSdkEvent(MonitoredMetrics.REFRESH_TIME, responseTime, readTags(tags));
        // The time event is queued without forcing, so the forced flush after the success event
        // normally sends both in one batch.
        addMonitoringEvents(timePayload, DO_NOT_FORCE_FLUSH);
        SDKEvent successPayload = (type == HttpClient.CALL_TYPE.INIT) ? getSdkEvent(MonitoredMetrics.INIT_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags)) : getSdkEvent(MonitoredMetrics.REFRESH_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        addMonitoringEvents(successPayload, FORCE_FLUSH);
    }

    @Override
    public void monitorCountsAfterInitOrRefresh(boolean isInitFlow, long experimentCount, long removedExperimentCount, Map<String, Integer> updatedExperimentByBUCount,long featureFlagCount, long removedFeatureFlagCount, Map<String, Integer> updatedFFCountByBUAndSubEnv, Map<String,String>... tags) {
        // Counts are queued without any flush; they go out with the next flush that meets the size
        // or force rule.
        if (!isInitComplete) return;
        if (!isInitFlow) {
            monitorExperimentCountByBUAtRefresh(experimentCount, removedExperimentCount, updatedExperimentByBUCount, featureFlagCount, removedFeatureFlagCount, updatedFFCountByBUAndSubEnv, tags);
        } else {
            // Only the first tag map is used here, unlike readTags, which merges every map; the
            // four count events share this one list.
            List<String>baseTags = getTagsAsList(tags != null && tags.length != 0 ? tags[0] : null );
            monitoringEvents.add(new SDKEvent(MonitoredMetrics.INIT_EXPT_COUNT.toString(), experimentCount, System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTags));
            monitoringEvents.add(new SDKEvent(MonitoredMetrics.INIT_REMOVED_EXPT_COUNT.toString(), removedExperimentCount, System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTags));
            monitoringEvents.add(new SDKEvent(MonitoredMetrics.INIT_FF_COUNT.toString(), featureFlagCount, System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTags));
            monitoringEvents.add(new SDKEvent(MonitoredMetrics.INIT_REMOVED_FF_COUNT.toString(), removedFeatureFlagCount, System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTags));
    
            // Per-sub-environment feature-flag counts are reported only on the refresh path; init
            // stops here when there are no per-BU experiment counts.
            if (updatedExperimentByBUCount == null || updatedExperimentByBUCount.size() == 0) {
                return;
            }
            for (String updatedBU : updatedExperimentByBUCount.keySet()) {
                // Each BU gets a copy, so its BU_NAME tag stays out of the shared base list. For
                // example, {A=3, B=1} adds two events: value 3 tagged BU_NAME=A and value 1 tagged
                // BU_NAME=B.
                List<String>baseTagsCpy = new ArrayList<String>(baseTags);
                baseTagsCpy.add("BU_NAME=" + updatedBU);
                this.monitoringEvents.add(new SDKEvent(MonitoredMetrics.INIT_EXPTS_IN_BU_COUNT.toString(), updatedExperimentByBUCount.get(updatedBU), System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTagsCpy));
            }
        }
    }

    @Override
    public void monitorGetTagsFailure(Map<String,String>... tags) {
        if (!isInitComplete) return;
        // Like most single-metric methods below, this queues one event and calls an unforced
        // flush, so the post waits for FLUSH_SIZE events or for the scheduled task.
        SDKEvent payload =  getSdkEvent(MonitoredMetrics.GET_TAGS_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorGetTagsSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        // Success events carry SUCCESS as their value, so the backend counts one per call.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.GET_TAGS_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorGetTagsTime(long responseTime, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.GET_TAGS_TIME, responseTime, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorXSSTime(long responseTime, Map<String,String>... tags) {
        if (!isInitComplete) return;
        // Time methods pass the measured response time through as the event value, unchanged.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.XSS_TIME, responseTime, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorXSSSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        // Same queue-then-unforced-flush pattern; the tags are merged by readTags before being
        // turned into strings.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.XSS_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);

    }

    @Override
    public void monitorXSSFailure(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.XSS_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorGetIAMTokenTime(long responseTime, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.IAM_TOKEN_TIME, responseTime, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorGetIAMTokenSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.IAM_TOKEN_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorGetIamTokenFailure(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.IAM_TOKEN_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorC360Time(long responseTime, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.C360_TIME, responseTime, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorC360Success(Map<String,String>... tags) {
        if (!isInitComplete) return;
        // A C360 success queues one event of value 1 and waits for the batch threshold like the
        // others.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.C360_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);

    }

    @Override
    public void monitorC360Failure(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.C360_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorGetExperimentsTime(long responseTime, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.GET_EXPERIMENTS_TIME, responseTime, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);

    }

    @Override
    public void monitorGetExperimentsSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        // Each call yields exactly one event, so a single call never triggers a post unless four
        // events were already waiting.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.GET_EXPERIMENTS_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorGetExperimentsFailure(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.GET_EXPERIMENTS_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorPutInclExclListTime(long responseTime, Map<String,String>... tags) {
        if (!isInitComplete) return;
        // The response time becomes the event value as is; no conversion of units happens here.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.PUT_INCLEXCL_TIME, responseTime, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);

    }

    @Override
    public void monitorPutInclExclSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.PUT_INCLEXCL_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);

    }

    @Override
    public void monitorPutInclExclFailure(Map<String,String>... tags) {
        if (!isInitComplete) return;
        // Failure events carry FAILURE, which is also 1; only the metric name separates them from
        // successes.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.PUT_INCLEXCL_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorTreatmentILELCounts(long treatmentILSize, long treatmentELSize, Map<String,String>... tags) {
        if (!isInitComplete) return;
        // readTags runs once per event, so each event gets its own tag list; both events are
        // queued before a single flush.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TREATMENT_IL_SIZE, treatmentILSize, readTags(tags));
        monitoringEvents.add(payload);
        SDKEvent elPayload = getSdkEvent(MonitoredMetrics.TREATMENT_EL_SIZE, treatmentELSize, readTags(tags));
        monitoringEvents.add(elPayload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    /**
     * Same shape as the treatment variant, for the tagged-id lists: two events, then one unforced
     * flush.
     */
    public void monitorTaggedIdILELCounts(long taggingIdILSize, long taggingIdELSize, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TAGGED_ID_IL_SIZE, taggingIdILSize, readTags(tags));
        monitoringEvents.add(payload);
        SDKEvent elPayload = getSdkEvent(MonitoredMetrics.TAGGED_ID_EL_SIZE, taggingIdELSize, readTags(tags));
        monitoringEvents.add(elPayload);
        flush(DO_NOT_FORCE_FLUSH);
        
    }

    @Override
    public void monitorAssignmentTypeAndTime(long responseTime, int count, String assignmentType, Map<String,String>... tags) {
        if (!isInitComplete) return;
        // The time event is queued first, and the type event follows it.
        SDKEvent timePayload = getSdkEvent(MonitoredMetrics.ASSIGNMENT_TIME, responseTime, readTags(tags));
        monitoringEvents.add(timePayload);

        // an unknown assignment type queues the time event again
        SDKEvent assgmntTypePayload = timePayload;

        // assignmentType must be non-null, since equals is called on it. For example, BY_BU_LABEL
        // with count 3 queues ASSIGNMENT_TIME, then ASSIGNMENT_TYPE_LABEL with value 3.
        if (assignmentType.equals("BY_ID"))
            assgmntTypePayload = getSdkEvent(MonitoredMetrics.ASSIGNMENT_TYPE_ID, count, readTags(tags));
        else if (assignmentType.equals("BY_BU_FILT_IDS")) 
            assgmntTypePayload = getSdkEvent(MonitoredMetrics.ASSIGNMENT_TYPE_IDS, count, readTags(tags));
        else if (assignmentType.equals("BY_BU_LABEL")) 
            assgmntTypePayload = getSdkEvent(MonitoredMetrics.ASSIGNMENT_TYPE_LABEL, count, readTags(tags));
        else if (assignmentType.equals("BY_BU_FILT_APP")) 
            assgmntTypePayload = getSdkEvent(MonitoredMetrics.ASSIGNMENT_TYPE_APP, count, readTags(tags));
        else if (assignmentType.equals("BY_BU_FILT_COUNTRY")) 
            assgmntTypePayload = getSdkEvent(MonitoredMetrics.ASSIGNMENT_TYPE_COUNTRY, count, readTags(tags));
        
        monitoringEvents.add(assgmntTypePayload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorRemoteAssignmentCounts(long remoteAssignmentsCount, Map<String,String>... tags) {
        if (!isInitComplete) return;
        // The count is the event value: 12 remote assignments give one PAS_REMOTE_ASSGMNT_SIZE
        // event of 12.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.PAS_REMOTE_ASSGMNT_SIZE, remoteAssignmentsCount, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorLocalAssignmentCount(long localAssignmentsCount,  Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.LOCAL_ASSGMNT_SIZE, localAssignmentsCount, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorRemoteAssignmentFailure(Map<String,String>... tags) {
        if (!isInitComplete) return;
        // A remote fetch error is counted as a failure of 1 and waits for the batch threshold,
        // unlike metadata failures, which force a post.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.REMOTE_FETCH_ERROR, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorRemoteAssignmentTime(long responseTime,  Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.REMOTE_FETCH_TIME, responseTime, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorRemoteAssignmentSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.REMOTE_FETCH_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorRemoteEvalFailure(Map<String,String>... tags) {
        if (!isInitComplete) return;
        // Remote evaluation metrics mirror the remote assignment ones above, under their own
        // metric names.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.REMOTE_EVAL_FETCH_ERROR, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorRemoteEvalTime(long responseTime,  Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.REMOTE_EVAL_FETCH_TIME, responseTime, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorRemoteEvalSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.REMOTE_EVAL_FETCH_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorRemoteEvalCounts(long remoteEvalsCount, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.REMOTE_EVAL_SIZE, remoteEvalsCount, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorSegmentationParseError(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.SEG_PARSE_ERROR, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorSegmentationEvaluationError(TrackingData trackingData, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload;
        // readTags returns null only when the tags array itself is null; the map is then created
        // below, on the first matching info.
        Map<String, String> tagsMap = readTags(tags);

        Collection <QualificationInfo> qualInfos = trackingData.getQualificationInfos();
        // An event is queued only for infos with a positive experiment id whose flags have every
        // bit of SEG_EVAL_ERROR set.
        if (qualInfos != null && !qualInfos.isEmpty()) {
            for (QualificationInfo qualInfo: qualInfos) {
                if (qualInfo != null && qualInfo.getExperimentId() > 0) {
                    if ((qualInfo.getFlags() & QualificationFlags.SEG_EVAL_ERROR) == QualificationFlags.SEG_EVAL_ERROR) {
                        
                        tagsMap = tagsMap == null ? new HashMap<String, String>() : tagsMap;
                        // The same map is reused, and EXPT_ID is overwritten for each experiment.
                        // getSdkEvent copies the entries into a new list at once, so ids 7 and 9
                        // give two events tagged EXPT_ID=7 and EXPT_ID=9. readTags built a fresh
                        // map, so the caller's maps stay unchanged.
                        tagsMap.put("EXPT_ID", qualInfo.getExperimentId() + "");
                        payload = getSdkEvent(MonitoredMetrics.SEG_EVAL_ERROR, DefaultMonitoringService.FAILURE, tagsMap);
                        monitoringEvents.add(payload);
                    }
                }
            }
        }
        // The flush runs even when no info matched and nothing was queued.
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorDependencyParseError(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.DEP_PARSE_ERROR, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorDependencyEvaluationError(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.DEP_EVAL_ERROR, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorTrackingFlushFailure(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_FLUSH_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags));
        // Tracking flush outcomes are themselves queued here, so they reach the backend only on a
        // later monitoring post.
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override 
    public void monitorFeatureFlagTrackingFlushFailure(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_FF_FLUSH_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorTrackingFlushSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_FLUSH_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorFeatureFlagTrackingFlushSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_FF_FLUSH_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorTrackingQueueSize(int size, Map<String,String>... tags) {
        if (!isInitComplete) return;
        // The queue size becomes the event value; the int widens to long.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_QUEUE_SIZE, size, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorFeatureFlagTrackingQueueSize(int size, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_FF_QUEUE_SIZE, size, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorEventTrackingQueueSize(int size, Map<String,String>... tags) {
        if (!isInitComplete) return;
        // The event-queue size is reported under its own metric, separate from the assignment and
        // feature-flag queue sizes.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_EVENT_QUEUE_SIZE, size, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorTrackingUnScheduledFlush(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_UNSCHEDULED_FLUSH, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorFeatureFlagTrackingUnScheduledFlush(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_FF_UNSCHEDULED_FLUSH, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorEventTrackingUnScheduledFlush(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_EVENT_UNSCHEDULED_FLUSH, DefaultMonitoringService.SUCCESS, readTags(tags));
        // Unscheduled flushes are counted with SUCCESS as a one-per-occurrence value.
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorTrackingNetworkTime(long responseTime, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload  = getSdkEvent(MonitoredMetrics.TRACKING_NETWORK_TIME, responseTime, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorFeatureFlagTrackingNetworkTime(long responseTime, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload  = getSdkEvent(MonitoredMetrics.TRACKING_FF_NETWORK_TIME, responseTime, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorTrackingDeserializeErrors(Map<String, String>... tags) {
        if (!isInitComplete) return;
        // Assignment deserialization errors count one failure per call.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_ASSIGNMENT_DESERIALIZATION_ERROR, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }
    
    @Override
    public void monitorTrackingEventDeserializeErrors(Map<String, String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_EVENT_DESERIALIZATION_ERROR, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorFeatureFlagTrackingDeserializeErrors(Map<String, String>... tags) {
        // TODO Not Implemented
    }

    @Override
    public void monitorEventTrackingDeserializeErrors(Map<String, String>... tags) {
        // TODO Not Implemented
    }

    @Override
    public void monitorTrackingEmptyPayload(Map<String,String>... tags) {
        if (!isInitComplete) return;
        // Empty tracking payloads are recorded as failures of 1.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_EMPTY_PAYLOAD, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override 
    public void monitorFeatureFlagTrackingEmptyPayload(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_FF_EMPTY_PAYLOAD, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override 
    public void monitorEventTrackingEmptyPayload(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.TRACKING_EVENT_EMPTY_PAYLOAD, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    /**
     * The three monitorMonitoring methods queue without flushing. They are called from
     * postMonitoringPayload while a post holds POST_TO_BACKEND_LOCK, and their events go out with
     * a later batch.
     */
    @Override
    public void monitorMonitoringFailures(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.MONITORING_FAILURE, DefaultMonitoringService.FAILURE, readTags(tags));
        monitoringEvents.add(payload);
    }

    @Override
    public void monitorMonitoringTime(long networkTime, Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload  = getSdkEvent(MonitoredMetrics.MONITORING_NETWORK_TIME, networkTime, readTags(tags));
        monitoringEvents.add(payload);
    }

    @Override
    public void monitorMonitoringSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload  = getSdkEvent(MonitoredMetrics.MONITORING_SUCCESS, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
    }

    @Override
    public void monitorDefaultFFReturnedSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        // A default flag returned counts as one success event.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.DEFAULT_FF_RETURNED, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorDefaultAPIOverrideFFReturnedSuccess(Map<String,String>... tags) {
        if (!isInitComplete) return;
        SDKEvent payload = getSdkEvent(MonitoredMetrics.DEFAULT_APIOVERRIDE_FF_RETURNED, DefaultMonitoringService.SUCCESS, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorBatchDefaultAPIOverrideFFReturnedSuccess(long batchSize, Map<String,String>... tags) {
        if (!isInitComplete) return;
        // Uses the same metric as the single-call variant, but the value is the batch size: 4
        // defaults returned in one batch give one event of 4.
        SDKEvent payload = getSdkEvent(MonitoredMetrics.DEFAULT_APIOVERRIDE_FF_RETURNED, batchSize, readTags(tags));
        monitoringEvents.add(payload);
        flush(DO_NOT_FORCE_FLUSH);
    }

    @Override
    public void monitorFirstAssignmentTime(Long timeTaken, int count, String type, Map<String,String>... tags) {
        // Unlike monitorAssignmentTypeAndTime, an unknown or null type queues nothing here, not
        // even the time event; calling equals on the literal keeps a null type from throwing.
        MonitoredMetrics metric = null;
        if("BY_ID".equals(type)){
            metric = MonitoredMetrics.FIRST_ASSIGNMENT_TYPE_ID;
        }else if("BY_BU_FILT_IDS".equals(type)){
            metric = MonitoredMetrics.FIRST_ASSIGNMENT_TYPE_IDS;
        }else if("BY_BU_LABEL".equals(type)){
            metric = MonitoredMetrics.FIRST_ASSIGNMENT_TYPE_LABEL;
        }else if("BY_BU_FILT_APP".equals(type)){
            metric = MonitoredMetrics.FIRST_ASSIGNMENT_TYPE_APP;
        }else if("BY_BU_FILT_COUNTRY".equals(type)){
            metric = MonitoredMetrics.FIRST_ASSIGNMENT_TYPE_COUNTRY;
        }

        if(metric != null){
            SDKEvent payload = null;
            // Both events are queued before one unforced flush.
            payload = getSdkEvent(MonitoredMetrics.FIRST_ASSIGNMENT_TIME, timeTaken, readTags(tags));
            monitoringEvents.add(payload);
            payload = getSdkEvent(metric, count, readTags(tags));
            monitoringEvents.add(payload);
            flush(DO_NOT_FORCE_FLUSH);
        }
    }

    @Override
    public void flush(boolean forcePost) {
        // The count is read before the gate; the callable peeks again later, so the batch it posts
        // may differ from this count.
        int queuePeekSize = monitoringEvents.getCount();

        // Posts only when initialized and either forced or at least FLUSH_SIZE events are queued:
        // 3 queued without force returns here, while 3 queued with force proceeds.
        final boolean isPostEndabledAndShouldPostMonitoringPayload = isInitComplete && (forcePost || queuePeekSize >= FLUSH_SIZE );
        if (!isPostEndabledAndShouldPostMonitoringPayload) return;
        // A forced flush on an empty queue stops here.
        if(queuePeekSize == 0) return;

        // A one-slot array lets the callable record the batch size for the failure log in the
        // outer task.
        final Integer[] payloadSize = {0};
        final Callable<Boolean> callable = new Callable<Boolean>() {
            @Override
            public Boolean call() throws MalformedURLException, IXPTrackingServiceException{

                // Holding one static lock over peek, post and removal keeps two tasks from posting
                // the same events. A task that waited may find the queue already drained and
                // return true.
                synchronized (POST_TO_BACKEND_LOCK) {
                    try {
                        // peek leaves the events queued; get runs only after they are delivered or
                        // skipped, so a failed post keeps them for a later try.
                        List<SDKEvent> payloadList = monitoringEvents.peek(null);
                        payloadSize[0] = payloadList.size();

                        if(payloadList == null || payloadList.isEmpty() ) {
                            return true;
                        } else if(payloadList.size() == 1 && payloadList.get(0).getMetricName().contains(MonitoredMetrics.MONITORING_SUCCESS.metricName)) {
                            monitoringEvents.get(payloadList.size());
                            return true;
                        } else if (payloadList.size() == 2){
                            int monitoringSuccessTag = 0;
                            for(SDKEvent event : payloadList){ 
                                if(event.getMetricName().contains(MonitoredMetrics.MONITORING_SUCCESS.metricName)){
                                    monitoringSuccessTag++;
                                }
                                if(event.getMetricName().contains(MonitoredMetrics.MONITORING_NETWORK_TIME.metricName)){
                                    monitoringSuccessTag++;
                                }
                            }
                            // Both events matched one of the two monitoring metric names; any
                            // other pair falls through and is posted.
                            if(monitoringSuccessTag == 2){
                                monitoringEvents.get(payloadList.size());
                                return true;
                            }
                        }
                        String payload = payloadList.size() > 0 ? JsonMapper.getJacksonMapperInstance().writeValueAsString(payloadList) : null;
                        if(payload == null) { return false;}
                        // Failures mostly throw instead of returning false, and only a null
                        // response returns false, so the retry policy sees an exception.
                        boolean postSuccess = postMonitoringPayload(payload, monitoringURI);
                        if(postSuccess){
                            // get receives the count that was posted, not the current queue size,
                            // because monitoring time and success events are added during the
                            // post.
                            monitoringEvents.get(payloadList.size());
                        }
                        return postSuccess;
                    } catch (JsonProcessingException jpe) {
                        LOG.warn("event=MONITORING, message=FAILED_SERIALIZATION, clientInfo={}, exception={}", clientInfoTag, jpe.getStackTrace());
                        return false;
                    }
                }
            }
        
        };

        // The post always runs on the executor, not on the caller's thread.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // With neither a retry policy nor a circuit breaker set, the callable runs
                    // once directly; otherwise IXPFailsafe wraps it.
                    if (circuitBreaker == null && retryPolicy == null) {
                        callable.call();
                    } else {
                        IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
                    }
                } catch (Exception e) {
                    // Unwraps the failsafe wrapper. Causes that are themselves FailsafeException
                    // are not logged; any other cause is logged with the batch size.
                    Exception failsafeCause = IXPFailsafe.extractFailsafeExceptionCause(e);
                    if (!(failsafeCause instanceof FailsafeException)) {
                        LOG.warn("event=MONITORING, message=FAILED, clientInfo={}, payloadSize={}, exception={}", clientInfoTag, payloadSize[0], failsafeCause.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Returns true on a 2xx response and false on a null response. Any other failure, including a
     * non-2xx status, records a monitoring failure and throws IXPTrackingServiceException.
     */
    private boolean postMonitoringPayload(String payload, URI monitoringEndPoint) throws MalformedURLException, IXPTrackingServiceException{

        // The transaction id goes into the intuit_tid header and into the error message.
        final String txId =  getOrGenerateTransactionId(clientInfo);

        RequestBody body = RequestBody.create(HttpClient.JSON, payload);
        final Request request = new Request.Builder().url(monitoringEndPoint.toURL())
                .addHeader("Content-Type", "application/json")
                .addHeader("intuit_tid", txId)
                .addHeader("client_info", this.clientInfo.getClientInfoForHeader())
                .addHeader("Cache-Control", "no-cache")
                .post(body)
                .build();

        final long startTime_dbg = System.currentTimeMillis();
        // execute runs the call through Firebase Performance's OkHttp wrapper, so the request is
        // traced.
        try (final Response response = FirebasePerfOkHttpClient.execute(monitoringHttpClient.newCall(request))) {
            // The network time is recorded as soon as execute returns and before the status is
            // checked, so failed statuses are timed too.
            monitorMonitoringTime(System.currentTimeMillis() - startTime_dbg);
            if (response == null) {
                monitorMonitoringFailures();
                LOGGER.debug("event=MONITORING, message=FAILED, response=NULL_RESPONSE_FROM_MONITORING_END_POINT, URI={}", monitoringEndPoint.toString());
                return false;
            } else {
                try (final ResponseBody responseBody = response.body()) {

                    if (response.isSuccessful()) {
                        monitorMonitoringSuccess();

                    } else {
                        // This throw is caught by the outer catch below, which records the failure
                        // and rethrows it wrapped with the URL and txId.
                        throw new IXPTrackingServiceException("HttpClient failure while posting monitoring payload with a NON-200 HTTP status code. httpStatusCode="
                                + response.code());
                    }
                    return response.isSuccessful();

                } catch (Throwable t) { throw t; }
            }
        } catch (Exception e) {
            // Every exception, including the status one above, is counted once as a monitoring
            // failure here.
            monitorMonitoringFailures();
            throw new IXPTrackingServiceException("Failed connecting to remote monitoring service at url=" + monitoringEndPoint.toURL()
                    + " with txId=" + txId  + " and with error message: " + e.getMessage(), e);
        }
    }

    /**
     * Takes the id from the logging MDC when one is present, otherwise from a map built from
     * clientInfo, and generates a random UUID when the id is missing or empty.
     */
    private static String getOrGenerateTransactionId(final ClientInfo clientInfo) {
        Map<String, String> mdcKeys;
        if (MDC.getCopyOfContextMap() != null) {
            mdcKeys = MDC.getCopyOfContextMap();
        } else {
            mdcKeys = IXPClientImpl.buildMDCContextMap(null, clientInfo);
        }

        if (mdcKeys.get("intuit_tid") == null || mdcKeys.get("intuit_tid").isEmpty() ) {
            // The UUID goes only into the local map. MDC.getCopyOfContextMap returns a copy, so
            // the MDC is unchanged and a later call without an id gets a new UUID.
            mdcKeys.put("intuit_tid", UUID.randomUUID().toString());
        }
        final String txId = mdcKeys.get("intuit_tid");
        return txId;
    }

    /**
     * Refresh counterpart of the init counts: four total counts, one event per updated BU with a
     * BU_NAME tag, and one per BU and sub-environment key with a BU_SUB_ENV tag, all queued
     * without flushing.
     */
    private void monitorExperimentCountByBUAtRefresh(long totalCount,long totalRemovedExperimentCount, Map<String, Integer> updatedExptByBUCount, long featureFlagCount, long  totalRemovedFeatureFlagCount, Map<String, Integer> updatedFFCountByBUAndSubEnv, Map<String,String>... tags) {
        if (!isInitComplete) return;
        List<String>baseTags = getTagsAsList(tags != null && tags.length != 0 ? tags[0] : null);
        monitoringEvents.add(new SDKEvent(MonitoredMetrics.REFRESH_EXPT_COUNT.toString(), totalCount, System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTags));
        monitoringEvents.add(new SDKEvent(MonitoredMetrics.REFRESH_REMOVED_EXPT_COUNT.toString(), totalRemovedExperimentCount, System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTags));
        monitoringEvents.add(new SDKEvent(MonitoredMetrics.REFRESH_FF_COUNT.toString(), featureFlagCount, System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTags));
        monitoringEvents.add(new SDKEvent(MonitoredMetrics.REFRESH_REMOVED_FF_COUNT.toString(), totalRemovedFeatureFlagCount, System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTags));
        if (updatedExptByBUCount != null && updatedExptByBUCount.size() != 0) {
            for (String updatedBU : updatedExptByBUCount.keySet()) {
                List<String>baseTagsCpy = new ArrayList<String>(baseTags);
                baseTagsCpy.add("BU_NAME=" + updatedBU);
                this.monitoringEvents.add(new SDKEvent(MonitoredMetrics.REFRESH_EXPTS_IN_BU_COUNT.toString(), updatedExptByBUCount.get(updatedBU), System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTagsCpy));
            }
        }
        if (updatedFFCountByBUAndSubEnv != null && updatedFFCountByBUAndSubEnv.size() != 0) {
            for (String updatedBUAndSubEnv : updatedFFCountByBUAndSubEnv.keySet()) {
                // Each key gets its own copy of the base tags; a key X with count 2 adds a
                // REFRESH_FF_IN_BU_SUB_ENV_COUNT event of 2 tagged BU_SUB_ENV=X.
                List<String>baseTagsFFCpy = new ArrayList<String>(baseTags);
                baseTagsFFCpy.add("BU_SUB_ENV=" + updatedBUAndSubEnv);
                this.monitoringEvents.add(new SDKEvent(MonitoredMetrics.REFRESH_FF_IN_BU_SUB_ENV_COUNT.toString(), updatedFFCountByBUAndSubEnv.get(updatedBUAndSubEnv), System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), baseTagsFFCpy));
            }
        }
    }

    /**
     * Stamps the event with the current time and the SDK identifier. Tags become strings at this
     * point, so later changes to the map do not reach the event.
     */
    private SDKEvent getSdkEvent(MonitoredMetrics metric, long value, Map<String, String> tags){
        List<String> tagsList = getTagsAsList(tags);
        SDKEvent payload = new SDKEvent(metric.toString(), value, System.currentTimeMillis(), this.clientInfo.getSDKIdentifier(), tagsList);
        return payload;
    }

    /**
     * Tag order: the clientInfo tag, the UUID tag, then one key=value entry per map entry in the
     * map's iteration order. {env=qa} gives three entries, the last being env=qa; a null or empty
     * map gives just the first two.
     */
    private List<String> getTagsAsList(Map<String,String> tags){
        List<String> tagsList = new ArrayList<>();
        tagsList.add(this.clientInfoTag);
        tagsList.add("UUID=" + this.clientInfo.getUuid());
        if(tags != null && tags.size() > 0){
            for(String tag: tags.keySet()){
                tagsList.add(tag + "=" + tags.get(tag));
            }
        }
        return tagsList;
    }

    /**
     * Merges all the maps into one new map, with later maps winning on duplicate keys: {a=1} then
     * {a=2} gives {a=2}. A null array gives null, and no maps at all give an empty map.
     */
    private Map<String, String> readTags(Map<String,String>... tags) {
        if (tags == null) return null;

        HashMap<String, String> tagMap = new HashMap<>();
        for (Map<String, String> tagsMap : tags) {
            tagMap.putAll(tagsMap);
        }
        return tagMap;
    }

    /**
     * A fixed name that holds no instance state.
     */
    public String toString() {
        return "DefaultMonitoringService";
    }
}
