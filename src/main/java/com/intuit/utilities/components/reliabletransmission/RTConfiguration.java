/*
 * Holds the settings for reliable transmission: queue, retry, timeout and storage limits, the
 * names of the strategy classes, and the request URL, method, headers, query parameters and body
 * compression. The Jackson annotations map fields to JSON names, and NON_EMPTY leaves null or
 * empty values out when the object is written. The numeric setters check values in tiers: values
 * below a hard minimum throw RTException. Values that pass it but fall under a soft floor are
 * ignored with a debug log, unless OVERRIDE_LIMIT_ENFORCEMENT is true. To bypass the floors, set
 * that flag before calling the setters.
 */
package com.intuit.utilities.components.reliabletransmission;

import android.util.Log;

import com.android.volley.Request;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * RT Configuration Class
 * Includes configurable properties like queue size etc..
 * Helps define a RT Configuration
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class RTConfiguration {
    @JsonProperty("dbEncryption")
    private boolean dbEncryption = true;

    private String dbPassPhrase;

    private String itemStoreIdentifier;

    /* Only be set to true if you know what you are doing */
    @JsonProperty("overrideLimitEnforcement")
    public boolean OVERRIDE_LIMIT_ENFORCEMENT = false;

    // Properties
    @JsonProperty("maxItems")
    private int maxItemQueueSize = 2000;

    /**
     * Only setIntervalSeconds limits this, with a lower bound of 1 and no soft floor or override
     * path.
     */
    @JsonProperty("intervalSeconds")
    private int intervalSeconds = 30;

    @JsonProperty("maxRetries")
    private int maxRetries = 3;

    @JsonProperty("requestTimeoutSeconds")
    private int requestTimeoutSeconds = 60;

    /**
     * 1*1024*1024 = 1,048,576 bytes, well above the 1024-byte soft floor that setMaxBytesQuota
     * enforces.
     */
    @JsonProperty("maxBytesQuota")
    private int maxBytesQuota = 1*1024*1024;

    /**
     * Holds a fully qualified class name as text; setPurgeStrategy stores any string, including
     * null, without checking it.
     */
    @JsonProperty("purgeStrategy")
    private String purgeStrategy = "com.intuit.utilities.components.reliabletransmission.DefaultPurgeStrategy";

    @JsonProperty("retryStrategy")
    private String retryStrategy = "com.intuit.utilities.components.reliabletransmission.DefaultRetryStrategy";

    private String url = "localhost";
    /**
     * Holds one of Volley's Request.Method int constants; setMethod accepts any int without a
     * range check.
     */
    private int method = Request.Method.POST;

    /**
     * getHeaders returns this same map, so entries a caller adds change the configuration
     * directly; setHeaders replaces the reference rather than copying.
     */
    private Map<String, String> headers = new HashMap<>();

    private Map<String, String> queryParams = new HashMap<>();

    @JsonProperty("bodyCompressionAlgorithm")
    private String bodyCompressionAlgorithm = "application/gzip";

    /**
     * Leaves every field at its declared default.
     */
    public RTConfiguration() {
        ;
    }

    /**
     * Each argument goes through its setter, so a value below a soft floor is silently dropped and
     * a value below a hard minimum throws. OVERRIDE_LIMIT_ENFORCEMENT is still false at this
     * point, so the override path never applies here. For example, passing maxItemQueueSize 5
     * leaves the queue size at 2000.
     */
    public RTConfiguration(int maxItemQueueSize, int intervalSeconds, int maxRetries, int requestTimeoutSeconds,
                           int maxBytesQuota, String purgeStrategy, String retryStrategy) throws RTException {
        this();

        setMaxItemQueueSize(maxItemQueueSize);
        setIntervalSeconds(intervalSeconds);
        setMaxRetries(maxRetries);
        setMaxBytesQuota(maxBytesQuota);
        setPurgeStrategy(purgeStrategy);
        setRetryStrategy(retryStrategy);
        setRequestTimeoutSeconds(requestTimeoutSeconds);
    }

    public int getMaxItemQueueSize() {
        return maxItemQueueSize;
    }

    /**
     * Checks in three tiers: a value under 1 throws; with the override flag any value of 1 or more
     * is stored with a warning; otherwise 1 to 9 is ignored and the previous value stays. For
     * example, 5 keeps 2000, while 10 is stored.
     */
    public void setMaxItemQueueSize(int maxItemQueueSize) throws RTException {
        if (maxItemQueueSize < 1)
            throw new RTException("Max item queue size should be at the minimum 1");
        if (OVERRIDE_LIMIT_ENFORCEMENT) {
            Log.w("ReliableTransmission", "WARNING: OVERRIDE_LIMIT_ENFORCEMENT flag has been set to true. Safeguards has been disabled and " + maxItemQueueSize + " for max item queue size has been set without safety checks.\n");
            this.maxItemQueueSize = maxItemQueueSize;
            return;
        }
        if (maxItemQueueSize < 10) {
            Log.d("ReliableTransmission", "Maximum item queue size should not be less than10, value will not be changed");
            return;
        }
        this.maxItemQueueSize = maxItemQueueSize;
    }

    public int getIntervalSeconds() {
        return intervalSeconds;
    }

    /**
     * Any value of 1 or more is accepted, and the override flag has no effect here.
     */
    public void setIntervalSeconds(int intervalSeconds) throws RTException {
        if (intervalSeconds < 1)
            throw new RTException("Time interval should be at the minimum 1s");
        this.intervalSeconds = intervalSeconds;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * Negative values throw, and 0 is stored only when the override flag is set, so without it the
     * effective minimum is 1. For example, setMaxRetries(0) keeps the default 3.
     */
    public void setMaxRetries(int maxRetries) throws RTException {
        if (maxRetries < 0)
            throw new RTException("Max retries should be at the minimum 0");
        if (OVERRIDE_LIMIT_ENFORCEMENT) {
            Log.w("ReliableTransmission", "WARNING: OVERRIDE_LIMIT_ENFORCEMENT flag has been set to true. Safeguards has been disabled and " + maxRetries + " for max retry count has been set without safety checks.\n");
            this.maxRetries = maxRetries;
            return;
        }
        if (maxRetries < 1) {
            Log.d("ReliableTransmission", "Maximum retry should not be less than 1, value will not be changed");
            return;
        }
        this.maxRetries = maxRetries;
    }

    public int getRequestTimeoutSeconds() {
        return requestTimeoutSeconds;
    }

    /**
     * Values below 1 throw; there is no soft floor and the override flag is not consulted.
     */
    public void setRequestTimeoutSeconds(int requestTimeoutSeconds) throws RTException {
        if (requestTimeoutSeconds < 1)
            throw new RTException("Max retry timeout should be at the minimum 1ms");
        this.requestTimeoutSeconds = requestTimeoutSeconds;
    }

    public int getMaxBytesQuota() {
        return maxBytesQuota;
    }

    /**
     * A value under 1 throws; 1 to 1023 is ignored unless the override flag is set. For example,
     * 512 leaves the quota at 1,048,576 bytes without the flag and sets it to 512 with it.
     */
    public void setMaxBytesQuota(int maxBytesQuota) throws RTException {
        if (maxBytesQuota < 1)
            throw new RTException("Max bytes quota should be at the minimum 1 bytes");
        if (OVERRIDE_LIMIT_ENFORCEMENT) {
            Log.w("ReliableTransmission", "WARNING: OVERRIDE_LIMIT_ENFORCEMENT flag has been set to true. Safeguards has been disabled and " + maxBytesQuota + " bytes for maximum storage quota has been set without safety checks.\n");
            this.maxBytesQuota = maxBytesQuota;
            return;
        }
        if (maxBytesQuota < 1024) {
            Log.d("ReliableTransmission", "Storage bytes quota should not be less than 1024, value will not be changed");
            return;
        }
        this.maxBytesQuota = maxBytesQuota;
    }

    public String getPurgeStrategy() {
        return purgeStrategy;
    }

    public void setPurgeStrategy(String purgeStrategy) {
        this.purgeStrategy = purgeStrategy;
    }

    public String getItemStoreIdentifier() {
        return itemStoreIdentifier;
    }

    public void setItemStoreIdentifier(String itemStoreIdentifier) {
        this.itemStoreIdentifier = itemStoreIdentifier;
    }

    public String getDBPassPhrase() {
        return dbPassPhrase;
    }

    /**
     * Stored as given, with no validation; null is accepted.
     */
    public void setDBPassPhrase(String dbPassPhrase) {
        this.dbPassPhrase = dbPassPhrase;
    }

    public boolean getDBEncryption() {
        return dbEncryption;
    }

    public void setDBEncryption(boolean dbEncryption) {
        this.dbEncryption = dbEncryption;
    }

    public String getRetryStrategy() {
        return retryStrategy;
    }

    public void setRetryStrategy(String retryStrategy) {
        this.retryStrategy = retryStrategy;
    }

    public String getBodyCompressionAlgorithm() {
        return bodyCompressionAlgorithm;
    }

    public void setBodyCompressionAlgorithm(String bodyCompressionAlgorithm) {
        this.bodyCompressionAlgorithm = bodyCompressionAlgorithm;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    /**
     * Stores the caller's map by reference, so later changes to that map show through
     * getQueryParams.
     */
    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }
}
