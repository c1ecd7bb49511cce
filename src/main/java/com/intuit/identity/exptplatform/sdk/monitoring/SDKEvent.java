package com.intuit.identity.exptplatform.sdk.monitoring;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One SDK health metric as DefaultMonitoringService queues it (in memory or in a file) and posts it
 * to the monitoring service: metric name, value, time of measurement, the SDK that measured it and
 * "key=value" tags.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SDKEvent {
    @JsonProperty("metricName")
    String metricName;
    @JsonProperty("value")
    long value;
    @JsonProperty("timestamp")
    long timestamp;
    @JsonProperty("sdkIdentifier")
    String sdkIdentifier;
    /**
     * The service adds tags (e.g. the network type) after the event was made, so the list is
     * this event's own copy.
     */
    @JsonProperty("tags")
    List<String> tags;

    public SDKEvent(String metricName, long value, long timestamp, String sdkIdentifier, List<String> tags) {
        this.metricName = metricName;
        this.value = value;
        this.timestamp = timestamp;
        this.sdkIdentifier = sdkIdentifier;
        this.tags = tags == null ? new ArrayList<String>() : new ArrayList<String>(tags);
    }

    /**
     * For Jackson, when queued events are read back from their file.
     */
    private SDKEvent() {
        this.tags = new ArrayList<String>();
    }

    public String getMetricName() {
        return metricName;
    }

    public long getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSdkIdentifier() {
        return sdkIdentifier;
    }

    public List<String> getTags() {
        return tags;
    }
}
