/*
 * Declares the contract for recording the SDK's metrics: timings, success and failure counts,
 * queue sizes, parse and deserialize errors, and totals after an init or refresh. These cover
 * assignment, tracking, feature flags, tags, experiments, remote evaluation, XSS, include/exclude
 * lists, metadata, IAM tokens and C360 calls. Callers obtain the implementation through
 * getInstance, then call the monitor methods, each of which takes optional tag maps. The flush
 * method, given a force flag, and clear act on whatever the implementation has recorded.
 */
package com.intuit.identity.exptplatform.sdk.client;

import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.sdk.engine.HttpClient;
import com.intuit.identity.exptplatform.sdk.monitoring.MonitoringServiceHolder;

import java.util.Map;

public interface MonitoringService {

    /**
     * These two are named arguments for flush(boolean), so call sites can pass FORCE_FLUSH or
     * DO_NOT_FORCE_FLUSH instead of a bare literal. Like every field in an interface, each is
     * implicitly public static final.
     */
    boolean DO_NOT_FORCE_FLUSH = false;
    boolean FORCE_FLUSH = true;
    long FAILURE = 1L;
    long SUCCESS = 1L;
    int FLUSH_SIZE = 100;

    String PREFIX = "android.";

    String NETWORK_CONNECTION_TYPE_TAG_NAME = "networkConnectionType";

    /**
     * Delegates to MonitoringServiceHolder, so callers receive whichever implementation the holder
     * supplies and never construct one themselves.
     */
    static MonitoringService getInstance() {
        return MonitoringServiceHolder.getMonitoringService();
    }

    /**
     * Each recording method takes its tag maps as varargs, so a caller may pass none, one or
     * several. Unlike the other timing parameters, elapsedTime here is a boxed Long.
     */
    void monitorFirstAssignmentTime(Long elapsedTime, int contextId, String mbox, Map<String, String>... tags);

    void monitorAssignmentTypeAndTime(long elapsedTime, int assignmentType, String mbox, Map<String, String>... tags);

    void monitorLocalAssignmentCount(long value, Map<String, String>... tags);

    void monitorTrackingQueueSize(int size, Map<String, String>... tags);

    void monitorTrackingUnScheduledFlush(Map<String, String>... tags);

    void monitorTrackingEmptyPayload(Map<String, String>... tags);

    void monitorTrackingDeserializeErrors(Map<String, String>... tags);

    void monitorFeatureFlagTrackingQueueSize(int size, Map<String, String>... tags);

    void monitorFeatureFlagTrackingUnScheduledFlush(Map<String, String>... tags);

    void monitorFeatureFlagTrackingEmptyPayload(Map<String, String>... tags);

    void monitorFeatureFlagTrackingDeserializeErrors(Map<String, String>... tags);

    void monitorDefaultFFReturnedSuccess(Map<String, String>... tags);

    void monitorGetIAMTokenSuccess(Map<String, String>... tags);

    void monitorDefaultAPIOverrideFFReturnedSuccess(Map<String, String>... tags);

    void monitorBatchDefaultAPIOverrideFFReturnedSuccess(long value, Map<String, String>... tags);

    /**
     * Reports all totals in one call, and isInit tells an init apart from a refresh. The
     * experiment and flag figures come as matching groups: a count, an active-treatment count and
     * a map of per-key integer counts.
     */
    void monitorCountsAfterInitOrRefresh(boolean isInit, long numExperiments, long numExperimentActiveTreatments,
                                         Map<String, Integer> assignmentCountMap, long numFlags,
                                         long numFlagActiveTreatments, Map<String, Integer> flagCountMap,
                                         Map<String, String>... tags);

    void monitorGetTagsTime(long value, Map<String, String>... tags);

    void monitorGetTagsSuccess(Map<String, String>... tags);

    void monitorGetTagsFailure(Map<String, String>... tags);

    void monitorGetExperimentsTime(long value, Map<String, String>... tags);
    void monitorGetExperimentsSuccess(Map<String, String>... tags);
    void monitorGetExperimentsFailure(Map<String, String>... tags);

    /**
     * The cache state arrives as a long named cacheEmpty rather than as a boolean.
     */
    void monitorGetActiveExperimentsCache(long cacheEmpty, Map<String, String>... tags);

    void monitorRemoteEvalTime(long value, Map<String, String>... tags);
    void monitorRemoteEvalSuccess(Map<String, String>... tags);
    void monitorRemoteEvalFailure(Map<String, String>... tags);
    void monitorRemoteEvalCounts(long value, Map<String, String>... tags);

    void monitorXSSTime(long value, Map<String, String>... tags);
    void monitorXSSSuccess(Map<String, String>... tags);
    void monitorXSSFailure(Map<String, String>... tags);

    void monitorTreatmentILELCounts(long ileCounts, long lelCounts, Map<String, String>... tags);


    void monitorPutInclExclListTime(long value, Map<String, String>... tags);
    void monitorPutInclExclFailure(Map<String, String>... tags);
    void monitorPutInclExclSuccess(Map<String, String>... tags);

    void monitorMonitoringTime(long value, Map<String, String>... tags);
    void monitorMonitoringSuccess(Map<String, String>... monitorSuccessTags);
    void monitorMonitoringFailures(Map<String, String>... monitorSuccessTags);

    void monitorRemoteAssignmentTime(long value, Map<String, String>... tags);
    void monitorRemoteAssignmentSuccess(Map<String, String>... monitorSuccessTags);
    void monitorRemoteAssignmentFailure(Map<String, String>... monitorSuccessTags);
    void monitorRemoteAssignmentCounts(long counts, Map<String, String>... tags);

    /**
     * These three take an HttpClient.CALL_TYPE, so one set of metadata methods covers every call
     * type.
     */
    void monitorMetadataSuccessAndTime(long value, HttpClient.CALL_TYPE callType, Map<String, String>... tags);
    void monitorMetadataFailure(HttpClient.CALL_TYPE callType, Map<String, String>... tags);
    void monitorMetadataNetworkTime(long value, HttpClient.CALL_TYPE callType, Map<String, String>... tags);

    void monitorGetIamTokenFailure(Map<String, String>... tags);
    void monitorGetIAMTokenTime(long value, Map<String, String>... tags);

    void monitorDependencyParseError(Map<String, String>... tags);

    void monitorSegmentationParseError(Map<String, String>... tags);

    void monitorDependencyEvaluationError(Map<String, String>... tags);

    /**
     * This is the only method that takes TrackingData alongside its tags.
     */
    void monitorSegmentationEvaluationError(TrackingData trackingData, Map<String, String>... tags);

    void monitorFeatureFlagTrackingFlushFailure(Map<String, String>... tags);

    void monitorFeatureFlagTrackingFlushSuccess(Map<String, String>... tags);

    void monitorFeatureFlagTrackingNetworkTime(long value, Map<String, String>... tags);

    void monitorTrackingFlushSuccess(Map<String, String>... tags);

    void monitorTrackingFlushFailure(Map<String, String>... tags);

    /**
     * The long here is named contentLength, while the other network-time methods name theirs
     * value.
     */
    void monitorTrackingNetworkTime(long contentLength, Map<String, String>... tags);

    void monitorTrackingEventDeserializeErrors(Map<String, String>... tags);

    /**
     * This is the only recording method with no tags parameter.
     */
    void monitorGetIncludeExcludeTime(long value);

    /**
     * Pass FORCE_FLUSH or DO_NOT_FORCE_FLUSH.
     */
    void flush(boolean forceFlush);

    void clear();

    /**
     * The varargs are named monitorSuccessTags here and on several failure methods, but they take
     * ordinary tag maps like every other method.
     */
    void monitorEventTrackingDeserializeErrors(Map<String, String>... monitorSuccessTags);

    void monitorEventTrackingQueueSize(int queueSize, Map<String, String>... tags);

    void monitorEventTrackingUnScheduledFlush(Map<String, String>... tags);

    void monitorEventTrackingEmptyPayload(Map<String, String>... tags);

    void monitorC360Time(long value, Map<String, String>... tags);

    void monitorC360Success(Map<String, String>... tags);

    void monitorC360Failure(Map<String, String>... tags);
}
