/*
 * Holds one frozen copy of the metrics monitor counters, taken at a single dispatch, for
 * serialization into a log message. The constructor fills every field and there are no setters, so
 * a snapshot does not change after the monitor is reset. MetricsDispatcher turns it into a map
 * through Jackson, which reads the getters rather than the fields. The getter names therefore
 * decide the keys sent to the endpoint.
 */
package com.intuit.logging.Metrics;

import java.util.ArrayList;

public class MetricsMonitorStats {
  /**
   * Epoch milliseconds from System.currentTimeMillis, set on the monitor just before this snapshot
   * is taken.
   */
  private long sampleTimestamp;
  private long previousTimestamp;
  /**
   * Copied from the configuration's logging-enabled flag, not from the monitor. Through isEnabled
   * it becomes the "enabled" key.
   */
  private boolean enabled;
  private int retryCount;
  private int maxRetryConfig;
  /**
   * Receives the monitor's average actual dispatch interval, but the getter exposes it as
   * "actualDispatchInterval".
   */
  private double actualDispatchInterval;
  private int dispatchIntervalConfig;
  private int batchSize;
  private int batchSizeConfig;
  private long timeOfLastDispatch;
  private int batchDeletedDueToRetry;
  private int batchDeletedDueToStorage;
  private int messagesDeletedDueToStorage;
  private int insertCount;
  /**
   * The only message counter held as a long; the other counters are int.
   */
  private long messagesDeletedDueToRetry;
  private int insertFailedCount;
  /**
   * The empty list is replaced in the constructor by the caller's list, which may be null. The
   * snapshot then shares that list instead of keeping its own.
   */
  private ArrayList<String> errorReasons = new ArrayList<>();
  /**
   * Per-status HTTP failure counters, copied one-for-one from the monitor's getters.
   */
  private int httpBadRequestCount;
  private int httpUnauthorizedCount;
  private int httpForbiddenCount;
  private int httpURLIsNotRecognizedCount;
  private int httpProxyAuthenticationRequiredCount;
  private int httpRequestTimeoutCount;
  private int httpPayloadTooLargeCount;
  private int httpTooManyRequestsCount;
  private int httpRequestHeaderFieldsTooLargeCount;
  /**
   * Counters for each kind of network exception. Some names start with capitals, and their map
   * keys come from the getter names under Jackson's bean naming rules, not from these field names.
   */
  private int unknownHostExceptionCount;
  private int socketExceptionCount;
  private int SSLPeerUnverifiedExceptionCount;
  private int connectExceptionCount;
  private int SSLHandshakeExceptionCount;
  private int SSLExceptionCount;
  private int noRouteToHostExceptionCount;
  private int IOExceptionCount;

  /**
   * Parameters are positional with many of the same type. MetricsDispatcher must pass them in
   * exactly this order, and errorReasons comes last, out of field order.
   */
  public MetricsMonitorStats( long sampleTimestamp, long previousTimestamp, boolean enabled, int retryCount,
                             int maxRetryConfig, double actualDispatchInterval, int dispatchIntervalConfig,
                             int batchSize, int batchSizeConfig, long timeOfLastDispatch,
                             int batchDeletedDueToRetry, int batchDeletedDueToStorage, int messagesDeletedDueToStorage,
                             int insertCount, long messagesDeletedDueToRetry, int insertFailedCount,
                             int httpBadRequestCount, int httpUnauthorizedCount, int httpForbiddenCount,
                             int httpURLIsNotRecognizedCount, int httpProxyAuthenticationRequiredCount,
                             int httpRequestTimeoutCount, int httpPayloadTooLargeCount, int httpTooManyRequestsCount,
                             int httpRequestHeaderFieldsTooLargeCount, int unknownHostExceptionCount,
                             int socketExceptionCount, int SSLPeerUnverifiedExceptionCount,
                             int connectExceptionCount, int SSLHandshakeExceptionCount, int SSLExceptionCount,
                             int noRouteToHostExceptionCount, int IOExceptionCount, ArrayList<String> errorReasons) {
    this.sampleTimestamp = sampleTimestamp;
    this.previousTimestamp = previousTimestamp;
    this.enabled = enabled;
    this.retryCount = retryCount;
    this.maxRetryConfig = maxRetryConfig;
    this.actualDispatchInterval = actualDispatchInterval;
    this.dispatchIntervalConfig = dispatchIntervalConfig;
    this.batchSize = batchSize;
    this.batchSizeConfig = batchSizeConfig;
    this.timeOfLastDispatch = timeOfLastDispatch;
    this.batchDeletedDueToRetry = batchDeletedDueToRetry;
    this.batchDeletedDueToStorage = batchDeletedDueToStorage;
    this.messagesDeletedDueToStorage = messagesDeletedDueToStorage;
    this.insertCount = insertCount;
    this.messagesDeletedDueToRetry = messagesDeletedDueToRetry;
    this.insertFailedCount = insertFailedCount;
    this.httpBadRequestCount = httpBadRequestCount;
    this.httpUnauthorizedCount = httpUnauthorizedCount;
    this.httpForbiddenCount = httpForbiddenCount;
    this.httpURLIsNotRecognizedCount = httpURLIsNotRecognizedCount;
    this.httpProxyAuthenticationRequiredCount = httpProxyAuthenticationRequiredCount;
    this.httpRequestTimeoutCount = httpRequestTimeoutCount;
    this.httpPayloadTooLargeCount = httpPayloadTooLargeCount;
    this.httpTooManyRequestsCount = httpTooManyRequestsCount;
    this.httpRequestHeaderFieldsTooLargeCount = httpRequestHeaderFieldsTooLargeCount;
    this.unknownHostExceptionCount = unknownHostExceptionCount;
    this.socketExceptionCount = socketExceptionCount;
    this.SSLPeerUnverifiedExceptionCount = SSLPeerUnverifiedExceptionCount;
    this.connectExceptionCount = connectExceptionCount;
    this.SSLHandshakeExceptionCount = SSLHandshakeExceptionCount;
    this.SSLExceptionCount = SSLExceptionCount;
    this.noRouteToHostExceptionCount = noRouteToHostExceptionCount;
    this.IOExceptionCount = IOExceptionCount;
    this.errorReasons = errorReasons;
  }

  public long getSampleTimestamp() {
    return sampleTimestamp;
  }

  public long getPreviousTimestamp() {
    return previousTimestamp;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public int getRetryCount() {
    return retryCount;
  }

  public int getMaxRetryConfig() {
    return maxRetryConfig;
  }

  public double getActualDispatchInterval() {
    return actualDispatchInterval;
  }

  public int getDispatchIntervalConfig() {
    return dispatchIntervalConfig;
  }

  public int getBatchSize() { return batchSize; }

  public int getBatchSizeConfig() { return batchSizeConfig; }

  public long getTimeOfLastDispatch() {
    return timeOfLastDispatch;
  }

  public int getBatchDeletedDueToRetry() { return batchDeletedDueToRetry; }

  public int getBatchDeletedDueToStorage() {
    return batchDeletedDueToStorage;
  }

  public int getInsertCount() {
    return insertCount;
  }

  public int getMessagesDeletedDueToStorage() {
    return messagesDeletedDueToStorage;
  }

  public long getMessagesDeletedDueToRetry() {
    return messagesDeletedDueToRetry;
  }

  public int getInsertFailedCount() {
    return insertFailedCount;
  }

  /**
   * Returns the stored list itself, so changes made through it show in this snapshot.
   */
  public ArrayList<String> getErrorReasons() {
    return errorReasons;
  }

  public int getHttpBadRequestCount() {
    return httpBadRequestCount;
  }

  public int getHttpUnauthorizedCount() {
    return httpUnauthorizedCount;
  }

  public int getHttpForbiddenCount() {
    return httpForbiddenCount;
  }

  public int getHttpURLIsNotRecognizedCount() {
    return httpURLIsNotRecognizedCount;
  }

  public int getHttpProxyAuthenticationRequiredCount() {
    return httpProxyAuthenticationRequiredCount;
  }

  public int getHttpRequestTimeoutCount() {
    return httpRequestTimeoutCount;
  }

  public int getHttpPayloadTooLargeCount() {
    return httpPayloadTooLargeCount;
  }

  public int getHttpTooManyRequestsCount() {
    return httpTooManyRequestsCount;
  }

  public int getHttpRequestHeaderFieldsTooLargeCount() {
    return httpRequestHeaderFieldsTooLargeCount;
  }

  public int getUnknownHostExceptionCount() {
    return unknownHostExceptionCount;
  }

  public int getSocketExceptionCount() {
    return socketExceptionCount;
  }

  public int getSSLPeerUnverifiedExceptionCount() {
    return SSLPeerUnverifiedExceptionCount;
  }

  public int getConnectExceptionCount() {
    return connectExceptionCount;
  }

  public int getSSLHandshakeExceptionCount() {
    return SSLHandshakeExceptionCount;
  }

  public int getSSLExceptionCount() {
    return SSLExceptionCount;
  }

  public int getNoRouteToHostExceptionCount() {
    return noRouteToHostExceptionCount;
  }

  public int getIOExceptionCount() {
    return IOExceptionCount;
  }
}
