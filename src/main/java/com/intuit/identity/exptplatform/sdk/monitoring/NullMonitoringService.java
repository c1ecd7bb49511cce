/*
 * Implements MonitoringService so that every monitor method does nothing: no metric is recorded
 * and no state is kept. None of the varargs dimension maps are ever read. Callers can hand this
 * object to any code that needs a MonitoringService and call its methods in any order and any
 * number of times, including clear and flush, with no effect from this class. The only method with
 * a result is toString, which returns a fixed label.
 */
package com.intuit.identity.exptplatform.sdk.monitoring;

import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.sdk.client.MonitoringService;
import com.intuit.identity.exptplatform.sdk.engine.HttpClient;

import java.util.Map;

/**
 * With no fields, one instance can be shared by any number of threads, because no call reads or
 * writes anything.
 */
public class NullMonitoringService implements MonitoringService {

    /**
     * No buffer exists, so there is nothing to reset and the method returns at once.
     */
    @Override
    public void clear() {
        return;
    }

    /**
     * forceFlush is ignored: true and false behave the same because nothing is ever queued here.
     */
    @Override
    public void flush(boolean forceFlush) {
        return;
    }

    /**
     * The dimensions array may be empty, null, or hold null maps, since it is never dereferenced;
     * the same holds for every dimensions parameter below.
     */
    @Override
    public void monitorC360Failure(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorC360Success(Map<String, String>... dimensions) {
    }


    @Override
    public void monitorBatchDefaultAPIOverrideFFReturnedSuccess(long deltaTimeMs, Map<String, String>... dimensions) {
    }

    @Override
    public void monitorC360Time(long deltaTimeMs, Map<String, String>... dimensions) {
    }

    /**
     * All counts and both count maps are discarded unread, so null maps and negative counts are
     * accepted, and isInitialized changes nothing.
     */
    @Override
    public void monitorCountsAfterInitOrRefresh(
            boolean isInitialized,
            long activeExptsCount,
            long inactiveExptsCount,
            Map<String, Integer> activeExptsCountByBU,
            long activeFfsCount,
            long inactiveFfsCount,
            Map<String, Integer> ffCountByBuAndSubenv,
            Map<String, String>... dimensions) {
    }

    @Override
    public void monitorDefaultAPIOverrideFFReturnedSuccess(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorDefaultFFReturnedSuccess(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorDependencyEvaluationError(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorDependencyParseError(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorEventTrackingDeserializeErrors(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorEventTrackingEmptyPayload(Map<String, String>... dimensions) {

    }

    @Override
    public void monitorEventTrackingQueueSize(int queueSize, Map<String, String>... dimensions) {

    }

    @Override
    public void monitorEventTrackingUnScheduledFlush(Map<String, String>... dimensions) {

    }

    @Override
    public void monitorFeatureFlagTrackingDeserializeErrors(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorFeatureFlagTrackingEmptyPayload(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorFeatureFlagTrackingFlushFailure(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorFeatureFlagTrackingFlushSuccess(Map<String, String>... dimensions) {
    }

    /**
     * deltaTimeMs is a boxed Long, but it is never unboxed here, so a null value raises no
     * exception in this class.
     */
    @Override
    public void monitorFirstAssignmentTime(
            Long deltaTimeMs,
            int qty,
            String callName,
            Map<String, String>... dimensions) {
    }

    @Override
    public void monitorFeatureFlagTrackingNetworkTime(long millis, Map<String, String>... dimensions) {
    }

    @Override
    public void monitorFeatureFlagTrackingQueueSize(int queueSize, Map<String, String>... dimensions) {
    }

    @Override
    public void monitorFeatureFlagTrackingUnScheduledFlush(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorGetActiveExperimentsCache(
            long deltaTimeMs,
            Map<String, String>... dimensions) {
    }

    @Override
    public void monitorGetExperimentsTime(long deltaTimeMs, Map<String, String>... dimensions) {
    }

    @Override
    public void monitorGetIamTokenFailure(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorGetIAMTokenSuccess(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorGetIAMTokenTime(long deltaTimeMs, Map<String, String>... dimensions) {
    }

    /**
     * This is the one monitor method without a dimensions parameter, and it is still a no-op.
     */
    @Override
    public void monitorGetIncludeExcludeTime(long deltaTimeMs) {

    }

    @Override
    public void monitorGetTagsFailure(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorGetTagsSuccess(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorGetTagsTime(long deltaTimeMs, Map<String, String>... dimensions) {
    }

    /**
     * The explicit return has the same effect as the empty bodies of the other methods.
     */
    @Override
    public void monitorAssignmentTypeAndTime(
            long deltaTimeMs,
            int qty,
            String callName,
            Map<String, String>... dimensions) {
        return;
    }

    @Override
    public void monitorLocalAssignmentCount(long qty, Map<String, String>... dimensions) {
    }

    /**
     * callType is never inspected, so any CALL_TYPE constant, or null, gives the same result.
     */
    @Override
    public void monitorMetadataFailure(HttpClient.CALL_TYPE callType, Map<String, String>... dimensions) {
    }

    @Override
    public void monitorMetadataNetworkTime(long deltaTimeMs, HttpClient.CALL_TYPE callType, Map<String, String>... dimensions) {
    }

    @Override
    public void monitorMetadataSuccessAndTime(
            long deltaTimeMs,
            HttpClient.CALL_TYPE callType,
            Map<String, String>... dimensions) {
    }

    @Override
    public void monitorGetExperimentsFailure(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorGetExperimentsSuccess(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorRemoteAssignmentCounts(long qty, Map<String, String>... dimensions) {
    }

    @Override
    public void monitorRemoteAssignmentFailure(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorRemoteAssignmentSuccess(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorRemoteAssignmentTime(
            long deltaTimeMs,
            Map<String, String>... dimensions) {
    }

    @Override
    public void monitorRemoteEvalCounts(long qty, Map<String, String>... dimensions) {
    }

    @Override
    public void monitorRemoteEvalFailure(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorRemoteEvalSuccess(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorRemoteEvalTime(
            long deltaTimeMs,
            Map<String, String>... dimensions) {
    }

    /**
     * trackingData is accepted and dropped without being read.
     */
    @Override
    public void monitorSegmentationEvaluationError(
            TrackingData trackingData, 
            Map<String, String>... dimensions) {
    }

    @Override
    public void monitorSegmentationParseError(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorTrackingDeserializeErrors(Map<String, String>... dimensions) {

    }

    @Override
    public void monitorTrackingEmptyPayload(Map<String, String>... dimensions) {

    }

    @Override
    public void monitorTrackingFlushFailure(Map<String, String>... dimensions) {

    }

    @Override
    public void monitorTrackingFlushSuccess(Map<String, String>... dimensions) {

    }

    @Override
    public void monitorTrackingNetworkTime(
            long deltaTimeMs,
            Map<String, String>... dimensions) {

    }

    @Override
    public void monitorTrackingQueueSize(int queueSize, Map<String, String>... dimensions) {

    }

    @Override
    public void monitorTrackingUnScheduledFlush(Map<String, String>... dimensions) {

    }
    
    @Override
    public void monitorTrackingEventDeserializeErrors(Map<String, String>... dimensions) {
    }

    @Override
    public void monitorTreatmentILELCounts(long inclusionsQty, long exclusionsQty, Map<String, String>... dimensions){
    }

    @Override
    public void monitorPutInclExclFailure(Map<String, String>... dimensions){

    }

    @Override
    public void monitorPutInclExclListTime(long deltaTimeMs, Map<String, String>... dimensions){

    }

    @Override
    public void monitorXSSFailure(Map<String, String>... dimensions){
    }

    @Override
    public void monitorXSSSuccess(Map<String, String>... dimensions){
    }

    @Override
    public void monitorXSSTime(long deltaTimeMs, Map<String, String>... dimensions){
    }

    @Override
    public void monitorPutInclExclSuccess(Map<String, String>... dimensions) {

    }

    /**
     * Failures of the monitoring layer itself are also ignored, so calling this never triggers
     * further monitoring.
     */
    @Override
    public void monitorMonitoringFailures(Map<String, String>... dimensions) {

    }

    @Override
    public void monitorMonitoringSuccess(Map<String, String>... dimensions) {

    }

    @Override
    public void monitorMonitoringTime(long deltaTimeMs, Map<String, String>... dimensions) {

    }

    /**
     * Every instance prints the same label, because there is no state to include.
     */
    @Override
    public String toString() {
        return "NullMonitoringService";
    }
}
