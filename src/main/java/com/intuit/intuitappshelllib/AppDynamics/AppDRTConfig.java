/*
 * Queue tuning with defaults, read by AppDynamicsRT in this order into an RTConfiguration. The
 * setters accept any value without range checks.
 */
package com.intuit.intuitappshelllib.AppDynamics;

public class AppDRTConfig {
    private int maxItemQueueSize = 2000;
    /**
     * Interval between batches, in seconds.
     */
    private int intervalSeconds = 30;
    private int maxRetries = 3;
    /**
     * AppDDispatcher multiplies this by 1000 when it has no retry strategy, so 60 becomes a 60000
     * ms timeout.
     */
    private int requestTimeoutSeconds = 60;
    /**
     * 1024 × 1024 = 1,048,576 bytes.
     */
    private int maxBytesQuota = 1024 * 1024;
    /**
     * Purge and retry strategies are given as fully qualified class names in strings, and nothing
     * here checks them.
     */
    private String purgeStrategy = "com.intuit.utilities.components.reliabletransmission.DefaultPurgeStrategy";
    private String retryStrategy = "com.intuit.utilities.components.reliabletransmission.DefaultRetryStrategy";

    public AppDRTConfig() {
    }

    public int getMaxItemQueueSize() {
        return maxItemQueueSize;
    }

    public void setMaxItemQueueSize(int maxItemQueueSize) {
        this.maxItemQueueSize = maxItemQueueSize;
    }

    public int getIntervalSeconds() {
        return intervalSeconds;
    }

    public void setIntervalSeconds(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public int getRequestTimeoutSeconds() {
        return requestTimeoutSeconds;
    }

    public void setRequestTimeoutSeconds(int requestTimeoutSeconds) {
        this.requestTimeoutSeconds = requestTimeoutSeconds;
    }

    public int getMaxBytesQuota() {
        return maxBytesQuota;
    }

    public void setMaxBytesQuota(int maxBytesQuota) {
        this.maxBytesQuota = maxBytesQuota;
    }

    public String getPurgeStrategy() {
        return purgeStrategy;
    }

    public void setPurgeStrategy(String purgeStrategy) {
        this.purgeStrategy = purgeStrategy;
    }

    public String getRetryStrategy() {
        return retryStrategy;
    }

    public void setRetryStrategy(String retryStrategy) {
        this.retryStrategy = retryStrategy;
    }


}
