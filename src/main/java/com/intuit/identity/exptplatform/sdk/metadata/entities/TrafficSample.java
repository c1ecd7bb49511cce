/*
 * Holds one traffic sample: an id, a UUID string, a start and end cell, and an int traffic amount.
 * The constructor, builder() and toBuilder() all feed the same five-argument constructor. Jackson
 * reaches it too, by sending matching JSON keys to the builder methods, ignoring unknown keys and
 * calling build(). Null fields are omitted when writing JSON.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = TrafficSample.TrafficSampleBuilder.class)
public class TrafficSample {
    private int id;
    /**
     * The only reference field, and so the only value the NON_NULL rule can drop from output; the
     * four ints are always written.
     */
    private String sampleUuid;
    /**
     * Both cell bounds are taken as given; the class enforces no relation between them.
     */
    private int cellStart;
    private int cellEnd;
    private int trafficInSample;

    public TrafficSample(int id,
                         String sampleUuid,
                         int cellStart,
                         int cellEnd,
                         int trafficInSample) {
        this.id = id;
        this.sampleUuid = sampleUuid;
        this.cellStart = cellStart;
        this.cellEnd = cellEnd;
        this.trafficInSample = trafficInSample;
    }

    public int getId() {
        return id;
    }

    public String getSampleUuid() {
        return sampleUuid;
    }

    public int getCellStart() {
        return cellStart;
    }

    public int getCellEnd() {
        return cellEnd;
    }

    public int getTrafficInSample() {
        return trafficInSample;
    }

    public static TrafficSampleBuilder builder() {
        return new TrafficSampleBuilder();
    }

    /**
     * Copies the five values into a fresh builder. For example,
     * toBuilder().trafficInSample(50).build() gives a new sample equal to this one except for that
     * amount.
     */
    public TrafficSampleBuilder toBuilder() {
        return new TrafficSampleBuilder()
            .id(id)
            .sampleUuid(sampleUuid)
            .cellStart(cellStart)
            .cellEnd(cellEnd)
            .trafficInSample(trafficInSample);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class TrafficSampleBuilder {
        private int id;
        private String sampleUuid;
        private int cellStart;
        private int cellEnd;
        private int trafficInSample;

        /**
         * Protected, so code outside this package and its subclasses gets builders from builder()
         * or toBuilder().
         */
        protected TrafficSampleBuilder() {}

        public TrafficSampleBuilder id(int id) {
            this.id = id;
            return this;
        }

        public TrafficSampleBuilder sampleUuid(String sampleUuid) {
            this.sampleUuid = sampleUuid;
            return this;
        }

        public TrafficSampleBuilder cellStart(int cellStart) {
            this.cellStart = cellStart;
            return this;
        }

        public TrafficSampleBuilder cellEnd(int cellEnd) {
            this.cellEnd = cellEnd;
            return this;
        }

        public TrafficSampleBuilder trafficInSample(int trafficInSample) {
            this.trafficInSample = trafficInSample;
            return this;
        }

        public TrafficSample build() {
            return new TrafficSample(id, sampleUuid, cellStart, cellEnd, trafficInSample);
        }
    }
}
