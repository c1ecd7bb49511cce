/*
 * Holds one tracking event (experiment, version, entity, name, payload, type and timestamp) and
 * maps it to and from JSON with Jackson. Reading JSON goes through Builder, whose with-methods
 * Jackson matches to keys by stripping the prefix and lowercasing leading capitals, so withEv and
 * withTS fill ev and ts; build then calls the protected constructor. Writing uses the annotated
 * getters, so toString yields the same keys. The set-methods change the event in place and return
 * it for chaining.
 */
package com.intuit.identity.exptplatform.android.tracking;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.android.engine.JsonMapper;

@JsonDeserialize(builder = Event.Builder.class)
public class Event {
    @JsonProperty("experimentId")
    int experimentId;
    @JsonProperty("entityId")
    String entityId;
    @JsonProperty("name")
    String name;
    @JsonProperty("payload")
    String payload;
    @JsonProperty("eventType")
    EventTypeEnum eventType;
    /**
     * Serialized under the short keys ev and ts, not under the field names.
     */
    @JsonProperty("ev")
    int experimentVersion;
    @JsonProperty("ts")
    long timestamp;

    @JsonProperty("experimentId")
    public int getExperimentId() {
        return experimentId;
    }

    /**
     * Setters mutate this instance and return it, so calls chain, e.g.
     * event.setName(n).setTimeStamp(t).
     */
    public Event setExperimentId(int experimentId) {
        this.experimentId = experimentId;
        return this;
    }

    @JsonProperty("entityId")
    public String getEntityId() {
        return entityId;
    }

    public Event setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public Event setName(String name) {
        this.name = name;
        return this;
    }

    @JsonProperty("payload")
    public String getPayload() {
        return payload;
    }

    public Event setPayload(String payload) {
        this.payload = payload;
        return this;
    }

    @JsonProperty("eventType")
    public EventTypeEnum getEventType() {
        return eventType;
    }

    public Event setEventType(EventTypeEnum eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * The getter name differs from the field, so the annotation keeps the key as ts rather than
     * timeStamp.
     */
    @JsonProperty("ts")
    public long getTimeStamp() {
        return timestamp;
    }

    public Event setTimeStamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @JsonProperty("ev")
    public int getExperimentVersion() {
        return experimentVersion;
    }

    public Event setExperimentVersion(int experimentVersion) {
        this.experimentVersion = experimentVersion;
        return this;
    }

    /**
     * Protected so outside code builds events through Builder; each argument is stored as given,
     * with no checks.
     */
    protected Event(@JsonProperty("experimentId") int experimentId, @JsonProperty("entityId") String entityId, @JsonProperty("name") String name, @JsonProperty("payload") String payload, @JsonProperty("eventType") EventTypeEnum eventType, @JsonProperty("ev") int experimentVersion, @JsonProperty("ts") long timestamp) {
        this.experimentId = experimentId;
        this.entityId = entityId;
        this.name = name;
        this.payload = payload;
        this.eventType = eventType;
        this.experimentVersion = experimentVersion;
        this.timestamp = timestamp;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Renders the event as JSON through the shared mapper; if serialization fails the stack trace
     * is printed and an empty string is returned instead of throwing.
     */
    public String toString() {
        try {
            return JsonMapper.mapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return "";
        }
    }

    @JsonPOJOBuilder
    public static class Builder {
        /**
         * Fields left unset reach build as Java defaults: 0 for the numbers and null for the
         * strings and the type.
         */
        int experimentId;
        String entityId;
        String name;
        String payload;
        EventTypeEnum eventType;
        int experimentVersion;
        long timestamp;

        public Builder withExperimentId(int experimentId) {
            this.experimentId = experimentId;
            return this;
        }

        public Builder withEntityId(String entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Builder withEventType(EventTypeEnum eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder withEv(int ev) {
            this.experimentVersion = ev;
            return this;
        }

        public Builder withTS(long ts) {
            this.timestamp = ts;
            return this;
        }

        /**
         * Each call makes a new Event from the current values, so one builder can produce several
         * events.
         */
        public Event build() {
            return new Event(experimentId, entityId, name, payload, eventType, experimentVersion, timestamp);
        }
    }
}
