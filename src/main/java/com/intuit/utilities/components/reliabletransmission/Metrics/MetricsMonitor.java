package com.intuit.utilities.components.reliabletransmission.Metrics;

import com.intuit.utilities.components.reliabletransmission.RTConfiguration;

import java.util.ArrayList;

/**
 *  The MetricsMonitor class holds any metrics that are being dispatched.
 *  This is useful for debugging the current configurations and finding which cases
 *  appear most often.
 *
 * @exclude
 */
public class MetricsMonitor {
    /**
     * The number of retries made.
     */
    private int retryCount;

    /**
     * The number of batches deleted due to retry.
     */
    private int batchDeletedDueToRetry;

    /**
     * The number of batches deleted due to storage.
     */
    private int batchDeletedDueToStorage;

    /**
     * The number of messages deleted.
     */
    private int messagesDeletedDueToStorage;

    /**
     * The maximum retry configuration.
     */
    private int maxRetryConfig;

    //Batch size is the average number of messages in a batch given 5 batches.
    private IntCounter batchSizeCounter;

    //Dispatch interval is the average interval between dispatches given 5 dispatches.
    private DoubleCounter dispatchIntervalCounter;

    //The time of the previous dispatch, could be network or timer.
    private long timeOfLastDispatch;

    //Batch size config is the configured maximum bytes quota of a batch.
    private int batchSizeConfig;

    //dispatch interval config is the elapsed time required to initiate a timer based dispatch
    private int dispatchIntervalConfig;

    //Timestamp at which the current sample started.
    private long sampleTimestamp;

    //The time before a sampling rate has passed.
    private long previousTimeStamp;

    //The number of inserts to SQLite.
    private int insertCount;

    //The number of messages deleted due to retry.
    private long messagesDeletedDueToRetry;

    //The number of failed inserts to SQLite.
    private int insertFailedCount;

    /**
     * Dispatch failed counter.
     */
    private int dispatchFailedCounter;

    /**
     * List of errors associated with network transmission.
     */
    private ArrayList<String> errorReasons;

    /**
     * Bad request (400) determines that server can't process the request due to client error (e.g., malformed syntax).
     */
    private int httpBadRequestCount;

    /**
     * Unauthorized (401) indicates the request needs user authentication.
     */
    private int httpUnauthorizedCount;

    /**
     * Forbidden (403) indicates server refuses the request.
     */
    private int httpForbiddenCount;

    /**
     * URL is not recognized (404) indicates server cannot find HTTP method.
     */
    private int httpURLIsNotRecognizedCount;

    /**
     * Proxy authentication required (407) indicates that the client must authenticate with the proxy.
     */
    private int httpProxyAuthenticationRequiredCount;

    /**
     * Request timeout (408) indicates that the server times out waiting for the request.
     */
    private int httpRequestTimeoutCount;

    /**
     * Payload too large (413) indicates that server will not accept larger payload.
     */
    private int httpPayloadTooLargeCount;

    /**
     * Too many requests (429) indicates that the user has sent too many requests.
     */
    private int httpTooManyRequestsCount;

    /**
     * Request header fields too large (431) indicates that server is unwilling to process request
     * due to overly large header fields.
     */
    private int httpRequestHeaderFieldsTooLargeCount;

    /**
     * Internal server error (500) indicates that unexpected condition was encountered while
     * processing the request.
     */
    private int httpInternalServerError;

    /**
     * Occurs when no IP address could be found for a hostname.
     */
    private int unknownHostExceptionCount;

    /**
     * Occurs when the socket connection on the server resets.
     */
    private int socketExceptionCount;

    /**
     * Occurs when the server cannot be verified.
     */
    private int SSLPeerUnverifiedExceptionCount;

    /**
     * Occurs when the mobile device cannot connect to the network.
     */
    private int connectExceptionCount;

    /**
     * Occurs when SSLHandshake fails.
     */
    private int SSLHandshakeExceptionCount;

    /**
     * Occurs when SSL protocol fails.
     */
    private int SSLExceptionCount;

    /**
     * Occurs when no route to host is found for the server.
     */
    private int noRouteToHostExceptionCount;

    /**
     * Occurs when IO fails.
     */
    private int IOExceptionCount;

    /**
     * MetricsMonitor constructor: records the current time as the time of the last dispatch
     * and the start of the sample, so that averages can be calculated.
     */
    public MetricsMonitor() {
        // Both moving averages cover the last 5 values, matching the field comments above.
        batchSizeCounter = new IntCounter(5);
        dispatchIntervalCounter = new DoubleCounter(5);
        // The first recorded dispatch interval is measured from the moment of construction,
        // because there is no earlier dispatch to measure from.
        timeOfLastDispatch = System.currentTimeMillis();
        errorReasons = new ArrayList<>();
        maxRetryConfig = 0;
        batchSizeConfig = 0;
        dispatchIntervalConfig = 0;
        // This must be set before reset(), because reset() copies it into previousTimeStamp and
        // then takes a new timestamp.
        sampleTimestamp = System.currentTimeMillis();
        // reset() zeroes every counter and clears errorReasons, so the counters start at zero
        // before first use.
        reset();
    }

    /**
     * Returns the current retry count.
     * @return retry count
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Increments the retry count.
     */
    public void incrementRetrycount() {
        retryCount += 1;
    }

    /**
     * Returns the maximum retry configuration.
     * @return Maximum retries allowed.
     */
    public int getMaxRetryConfig() {
        return maxRetryConfig;
    }

    /**
     * Set the maximum retry.
     * @param maxRetryConfig Maximum retries allowed.
     */
    public void setMaxRetryConfig(int maxRetryConfig) {
        this.maxRetryConfig = maxRetryConfig;
    }

    /**
     * Return the average actual dispatch interval.
     * @return dispatch average interval
     */
    public double getAvgActualDispatchInterval() {
        return dispatchIntervalCounter.getAverage();
    }

    /**
     * Records the interval since the last dispatch and makes this dispatch the last one.
     * @param timeOfCurrentDispatch time of the current dispatch
     */
    public void setActualDispatchInterval(long timeOfCurrentDispatch) {
        // This reads the previous dispatch time before it is overwritten below; reversing the two
        // steps would always record an interval of zero.
        long interval = timeOfCurrentDispatch - getTimeOfLastDispatch();
        // The interval goes into the DoubleCounter, whose average is divided by 1000, so
        // millisecond times come back as seconds.
        dispatchIntervalCounter.count(interval);
        setTimeOfLastDispatch(timeOfCurrentDispatch);
    }

    /**
     * Return the time interval required to initiate a timer based dispatch.
     * @return The time interval required to initiate a timer based dispatch.
     */
    public int getDispatchIntervalConfig() {
        return dispatchIntervalConfig;
    }

    /**
     * Set the time interval required to initiate a timer based dispatch.
     * @param dispatchIntervalConfig The time interval required to initiate a timer based dispatch.
     */
    public void setDispatchIntervalConfig(int dispatchIntervalConfig) {
        this.dispatchIntervalConfig = dispatchIntervalConfig;
    }
    /**
     * Return average the actual batch size.
     * @return batch size average
     */
    public int getBatchSize() {
        return batchSizeCounter.getAverage();
    }

    /**
     * Set the batch size.
     * @param size batch size
     */
    public void setBatchSize(int size) {
        // Each call adds one batch to the moving average instead of replacing a stored value, so
        // the getter returns the rounded-up mean of the last 5 calls.
        batchSizeCounter.count(size);
    }

    /**
     * Return the batch size config.
     * @return batch size configuration
     */
    public int getBatchSizeConfig() {
        return batchSizeConfig;
    }

    /**
     * Set the batch size config.
     * @param batchSizeConfig batch size config
     */
    public void setBatchSizeConfig(int batchSizeConfig) {
        this.batchSizeConfig = batchSizeConfig;
    }

    /**
     * Return the time of the last dispatch.
     * @return Time of last dispatch
     */
    public long getTimeOfLastDispatch() {
        return timeOfLastDispatch;
    }

    /**
     * Sets the time of the last dispatch.
     * @param currentTime Time of last disparch
     */
    public void setTimeOfLastDispatch(long currentTime) {
        timeOfLastDispatch = currentTime;
    }

    /**
     * Gets the number of times a batch was deleted due to a failed retry.
     * @return Number of failed retries
     */
    public int getBatchDeletedDueToRetry() {
        return batchDeletedDueToRetry;
    }

    /**
     * Increase the number of failed batches.
     */
    public void incrementBatchDeletedDueToRetry() {
        batchDeletedDueToRetry += 1;
    }

    /**
     * Gets the number of batches discarded due to storage issues.
     * @return batches discarded due to storage issues
     */
    public int getBatchDeletedDueToStorage() {
        return batchDeletedDueToStorage;
    }

    /**
     * Number of batches discarded due to storage issues.
     * @param deleted number of batches discarded
     */
    public void incrementBatchDeletedDueToStorage(int deleted) {
        // This adds the given amount rather than one; a negative argument would lower the count.
        batchDeletedDueToStorage += deleted;
    }

    /**
     * Gets the number of messages discarded due to storage issues.
     * @return messages discarded due to storage issues
     */
    public int getMessagesDeletedDueToStorage() {
        return messagesDeletedDueToStorage;
    }

    /**
     * Number of messages discarded due to storage issues.
     * @param deleted number of events discarded
     */
    public void incrementMessagesDeletedDueToStorage(int deleted) {
        messagesDeletedDueToStorage += deleted;
    }

    /**
     * Gets the sample timestamp.
     * @return sample timestamp
     */
    public long getSampleTimestamp() {
        return sampleTimestamp;
    }

    /**
     * Sets the sample timestamp.
     * @param sampleTimestamp sample timestamp
     */
    public void setSampleTimestamp(long sampleTimestamp) {
        this.sampleTimestamp = sampleTimestamp;
    }

    /**
     * Gets the previous timestamp.
     * @return previous timestamp
     */
    public long getPreviousTimestamp() {
        return previousTimeStamp;
    }

    /**
     * Sets the previous timestamp.
     * @param previousTimestamp previous timestamp
     */
    public void setPreviousTimestamp(long previousTimestamp) {
        this.previousTimeStamp = previousTimestamp;
    }

    /**
     * Get the insert count.
     * @return insert count
     */
    public int getInsertCount() {
        return insertCount;
    }

    /**
     * Increment insert count.
     */
    public void incrementInsertCount() {
        insertCount += 1;
    }

    /**
     * Gets the messages deleted due to retry failure.
     * @return messages deleted
     */
    public long getMessagesDeletedDueToRetry() {
        return messagesDeletedDueToRetry;
    }

    /**
     * Increment the messages deleted counter.
     * @param deleted number of messages deleted
     */
    public void incrementMessagesDeletedDueToRetry(long deleted) {
        // This is a long counter, unlike the int storage counters, and it adds the given count.
        messagesDeletedDueToRetry += deleted;
    }

    /**
     * Gets the dispatch failed counter.
     * @return dispatch failed counter
     */
    public int getDispatchFailedCounter() {
        return dispatchFailedCounter;
    }

    /**
     * Increments dispatch failed counter.
     */
    public void incrementDispatchFailedCounter() {
        dispatchFailedCounter += 1;
    }

    /**
     * Gets the insert failed count.
     * @return insert failed count
     */
    public int getInsertFailedCount() {
        return insertFailedCount;
    }

    /**
     * Increments the insert failed count.
     */
    public void incrementInsertFailedCount() {
        insertFailedCount += 1;
    }

    /**
     * Gets the set of errors.
     * @return errors
     */
    public ArrayList<String> getErrorReasons() {
        // This returns the live list rather than a copy, so callers see it emptied when reset()
        // runs.
        return errorReasons;
    }

    /**
     * Adds an error reason.
     * @param error error reason
     */
    public void addErrorReasons(String error) {
        this.errorReasons.add(error);
    }

    /**
     * Gets the number of HTTP 400 errors.
     * @return http errors count
     */
    public int getHttpBadRequestCount() {
        return httpBadRequestCount;
    }

    /**
     * Increments the number of HTTP 400 errors.
     */
    public void incrementHttpBadRequestCount() {
        this.httpBadRequestCount += 1;
    }

    /**
     * Gets the number of HTTP 401 errors.
     * @return http 401 errors
     */
    public int getHttpUnauthorizedCount() {
        return httpUnauthorizedCount;
    }

    /**
     * Increment http 401 errors.
     */
    public void incrementHttpUnauthorizedCount() {
        this.httpUnauthorizedCount += 1;
    }

    /**
     * Gets the number of HTTP 403 errors.
     * @return HTTP 403 errors
     */
    public int getHttpForbiddenCount() {
        return httpForbiddenCount;
    }

    /**
     * Increment the number of HTTP 403 errors.
     */
    public void incrementHttpForbiddenCount() {
        this.httpForbiddenCount += 1;
    }

    /**
     * Gets the number of HTTP 404 errors.
     * @return HTTP 404 errors
     */
    public int getHttpURLIsNotRecognizedCount() {
        return httpURLIsNotRecognizedCount;
    }

    /**
     * Increments the number of HTTP 404 errors.
     */
    public void incrementHttpURLIsNotRecognizedCount() {
        this.httpURLIsNotRecognizedCount += 1;
    }

    /**
     * Gets the number of HTTP 407 errors.
     * @return HTTP 407 errors
     */
    public int getHttpProxyAuthenticationRequiredCount() {
        return httpProxyAuthenticationRequiredCount;
    }

    /**
     * Increment the number of HTTP 407 errors
     */
    public void incrementHttpProxyAuthenticationRequiredCount() {
        this.httpProxyAuthenticationRequiredCount += 1;
    }

    /**
     * Get the number of HTTP 408 errors
     * @return HTTP 408 errors
     */
    public int getHttpRequestTimeoutCount() {
        return httpRequestTimeoutCount;
    }

    /**
     * Increment the number of HTTP 408 errors.
     */
    public void incrementHttpRequestTimeoutCount() {
        this.httpRequestTimeoutCount += 1;
    }

    /**
     * Get the number of HTTP 413 errors.
     * @return HTTP 413 errors
     */
    public int getHttpPayloadTooLargeCount() {
        return httpPayloadTooLargeCount;
    }

    /**
     * Increment the number of HTTP 413 errors.
     */
    public void incrementHttpPayloadTooLargeCount() {
        this.httpPayloadTooLargeCount += 1;
    }

    /**
     * Get the number of HTTP 429 errors.
     * @return HTTP 429 errors
     */
    public int getHttpTooManyRequestsCount() {
        return httpTooManyRequestsCount;
    }

    /**
     * Increment the number of HTTP 429 errors.
     */
    public void incrementHttpTooManyRequestsCount() {
        this.httpTooManyRequestsCount += 1;
    }

    /**
     * Get the number of HTTP 431 errors
     * @return HTTP 431 errors
     */
    public int getHttpRequestHeaderFieldsTooLargeCount() {
        return httpRequestHeaderFieldsTooLargeCount;
    }

    /**
     * Increment the number of HTTP 431 errors.
     */
    public void incrementHttpRequestHeaderFieldsTooLargeCount() {
        this.httpRequestHeaderFieldsTooLargeCount += 1;
    }

    /**
     * Get the number of HTTP 500 errors.
     * @return HTTP 500 errors
     */
    public int getHttpInternalServerError() {
        return httpInternalServerError;
    }

    /**
     * Increment the number of HTTP 500 errors.
     */
    public void incrementHttpInternalServerError() {
        this.httpInternalServerError += 1;
    }

    /**
     * Get the number of UnknownHostExceptions.
     * @return unknown host exceptions
     */
    public int getUnknownHostExceptionCount() {
        return unknownHostExceptionCount;
    }

    /**
     * Increment the number of UnknownHostExceptions.
     */
    public void incrementUnknownHostExceptionCount() {
        this.unknownHostExceptionCount += 1;
    }

    /**
     * Get the number of SocketExceptions.
     * @return socket exceptions
     */
    public int getSocketExceptionCount() {
        return socketExceptionCount;
    }

    /**
     * Increment the number of SocketExceptions.
     */
    public void incrementSocketExceptionCount() {
        this.socketExceptionCount += 1;
    }

    /**
     * Get the number of SSLPeerUnverifiedExceptions.
     * @return SSL peer unverified exception
     */
    public int getSSLPeerUnverifiedExceptionCount() {
        return SSLPeerUnverifiedExceptionCount;
    }

    /**
     * Increment the number of SSLPeerUnverifiedExceptions.
     */
    public void incrementSSLPeerUnverifiedExceptionCount() {
        this.SSLPeerUnverifiedExceptionCount += 1;
    }

    /**
     * Get the number of ConnectExceptions.
     * @return connect exceptions
     */
    public int getConnectExceptionCount() {
        return connectExceptionCount;
    }

    /**
     * Increment the number of ConnectExceptions.
     */
    public void incrementConnectExceptionCount() {
        this.connectExceptionCount += 1;
    }

    /**
     * Get the number of SSLHandshakeExceptions.
     * @return SSLHandshakeExceptionCount
     */
    public int getSSLHandshakeExceptionCount() {
        return SSLHandshakeExceptionCount;
    }

    /**
     * Increment the number of SSLHandshakeExceptions.
     */
    public void incrementSSLHandshakeExceptionCount() {
        this.SSLHandshakeExceptionCount += 1;
    }

    /**
     * Get the number of SSLExceptions.
     * @return SSL exceptions
     */
    public int getSSLExceptionCount() {
        return SSLExceptionCount;
    }

    /**
     * Increment the number of SSLExceptions.
     */
    public void incrementSSLExceptionCount() {
        this.SSLExceptionCount += 1;
    }

    /**
     * Get the number of NoRouteToHostExceptions.
     * @return No Route To Host exceptions.
     */
    public int getNoRouteToHostExceptionCount() {
        return noRouteToHostExceptionCount;
    }

    /**
     * Increment the number of NoRouteToHostExceptions.
     */
    public void incrementNoRouteToHostExceptionCount() {
        this.noRouteToHostExceptionCount += 1;
    }

    /**
     * Get the number of IOExceptions.
     * @return IOExceptions
     */
    public int getIOExceptionCount() {
        return IOExceptionCount;
    }

    /**
     * Increment the number of IOExceptions
     */
    public void incrementIOExceptionCount() {
        this.IOExceptionCount += 1;
    }

    /**
     * Reset values that count from the previous interval.
     */
    public void reset() {
        // Only per-interval values are cleared here. The three configuration values and
        // timeOfLastDispatch are kept, so the next interval is still measured from the last real
        // dispatch.
        retryCount = 0;
        batchDeletedDueToRetry = 0;
        batchDeletedDueToStorage = 0;
        messagesDeletedDueToStorage = 0;
        batchSizeCounter.reset();
        dispatchIntervalCounter.reset();
        insertCount = 0;
        // The old sample start must be saved before the new timestamp replaces it, so that
        // previousTimeStamp to sampleTimestamp spans the interval that just ended.
        previousTimeStamp = sampleTimestamp;
        sampleTimestamp = System.currentTimeMillis();
        messagesDeletedDueToRetry = 0;
        insertFailedCount = 0;
        httpBadRequestCount = 0;
        httpUnauthorizedCount = 0;
        httpForbiddenCount = 0;
        httpURLIsNotRecognizedCount = 0;
        httpProxyAuthenticationRequiredCount = 0;
        httpRequestTimeoutCount = 0;
        httpPayloadTooLargeCount = 0;
        httpTooManyRequestsCount = 0;
        httpRequestHeaderFieldsTooLargeCount = 0;
        dispatchFailedCounter = 0;
        httpInternalServerError = 0;
        unknownHostExceptionCount = 0;
        socketExceptionCount = 0;
        SSLPeerUnverifiedExceptionCount = 0;
        connectExceptionCount = 0;
        SSLHandshakeExceptionCount = 0;
        SSLExceptionCount = 0;
        noRouteToHostExceptionCount = 0;
        IOExceptionCount = 0;
        errorReasons.clear();
    }

    /**
     * This copies the retry limit, the dispatch interval in seconds and the maximum bytes quota
     * from the configuration into the monitor. A null configuration throws a NullPointerException
     * at the first getter, before any value is set.
     */
    public void setConfigurationValues(RTConfiguration configuration) {
        setMaxRetryConfig(configuration.getMaxRetries());
        setDispatchIntervalConfig(configuration.getIntervalSeconds());
        setBatchSizeConfig(configuration.getMaxBytesQuota());
    }
}
