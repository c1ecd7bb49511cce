/*
 * Models one tracked experiment event: the experiment and its version, the entity, a name, a
 * string payload, an event type and a timestamp. It serializes to JSON under the names in the
 * @JsonProperty annotations and is read back from JSON only through its nested Builder. A local
 * databaseId rides along in memory but is never written to or read from JSON. Events can be made
 * with the seven-argument constructor, the builder, or chained setters on an existing instance.
 */
package com.intuit.identity.exptplatform.sdk.tracking;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;

/**
 * databaseId is excluded both here and by the field's own annotation, so JSON input cannot set it
 * and JSON output never shows it.
 */
@JsonIgnoreProperties({"databaseId"})
@JsonDeserialize(builder = Event.Builder.class)
public class Event {

    // Set only through setDatabaseId; the constructor and the builder leave it at 0.
    @JsonIgnore
    int databaseId;

    @JsonProperty("experimentId")
    int experimentId;

    @JsonProperty("entityId")
    EntityID entityId;

    @JsonProperty("name")
    String name;

    @JsonProperty("payload")
    String payload;

    @JsonProperty("eventType")
    EventTypeEnum eventType;

    // Written and read under the short name ev, not experimentVersion.
    @JsonProperty("ev")
    int experimentVersion;

    // Written and read under the short name ts, not timestamp.
    @JsonProperty("ts")
    long timestamp;

    public int getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(final int databaseId) {
        this.databaseId = databaseId;
    }

    @JsonProperty("experimentId")
    public int getExperimentId() {
        return this.experimentId;
    }

    // The field setters return this so calls can be chained; setDatabaseId is the one setter that
    // returns void.
    public Event setExperimentId(final int experimentId) {
        this.experimentId = experimentId;
        return this;
    }

    @JsonProperty("entityId")
    public EntityID getEntityId() {
        return this.entityId;
    }

    public Event setEntityId(final EntityID entityId) {
        this.entityId = entityId;
        return this;
    }

    @JsonProperty("name")
    public String getName() {
        return this.name;
    }

    public Event setName(final String name) {
        this.name = name;
        return this;
    }

    @JsonProperty("payload")
    public String getPayload() {
        return this.payload;
    }

    public Event setPayload(final String payload) {
        this.payload = payload;
        return this;
    }

    @JsonProperty("eventType")
    public EventTypeEnum getEventType() {
        return this.eventType;
    }

    public Event setEventType(final EventTypeEnum eventType) {
        this.eventType = eventType;
        return this;
    }

    @JsonProperty("ts")
    public long getTimestamp() {
        return this.timestamp;
    }

    public Event setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @JsonProperty("ev")
    public int getExperimentVersion() {
        return this.experimentVersion;
    }

    public Event setExperimentVersion(final int version) {
        experimentVersion = version;
        return this;
    }

    /**
     * Event Constructor.
     *
     * @param experimentId      experiment id
     * @param entityId          entity id
     * @param name              event name
     * @param payload           payload
     * @param eventType         event type
     * @param experimentVersion experiment version
     * @param timestamp         timestamp
     */
    public Event(@JsonProperty("experimentId") final int experimentId,
                 @JsonProperty("entityId") final EntityID entityId,
                 @JsonProperty("name") final String name,
                 @JsonProperty("payload") final String payload,
                 @JsonProperty("eventType") final EventTypeEnum eventType,
                 @JsonProperty("ev") final int experimentVersion,
                 @JsonProperty("ts") final long timestamp) {
        this.experimentId = experimentId;
        this.entityId = entityId;
        this.name = name;
        this.payload = payload;
        this.eventType = eventType;
        this.experimentVersion = experimentVersion;
        this.timestamp = timestamp;
    }

    // Each call returns a new, empty builder.
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        try {
            // Output uses the annotated names, for example experimentId, entityId, name, payload,
            // eventType, ev and ts, with databaseId left out. A new ObjectMapper is created on
            // every call.
            return new ObjectMapper().writeValueAsString(this);
        } catch (final JsonProcessingException e) {
            // On failure the stack trace goes to standard error and an empty string is returned in
            // place of throwing.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builder Class.
     */
    @JsonPOJOBuilder
    public static class Builder {
        /**
         * Any field that is never set keeps its Java default: 0 for the ints and the long, null
         * for the references.
         */
        int experimentId;
        EntityID entityId;
        String name;
        String payload;
        EventTypeEnum eventType;
        int experimentVersion;
        long timestamp;

        public Builder withExperimentId(final int value) {
            this.experimentId = value;
            return this;
        }

        public Builder withEntityId(final EntityID value) {
            this.entityId = value;
            return this;
        }

        public Builder withName(final String value) {
            this.name = value;
            return this;
        }

        public Builder withPayload(final String value) {
            this.payload = value;
            return this;
        }

        public Builder withEventType(final EventTypeEnum val) {
            this.eventType = val;
            return this;
        }

        /**
         * With the default with prefix, Jackson maps the JSON names to these methods, so ev
         * reaches withEv and ts reaches withTS just as name reaches withName.
         */
        public Builder withEv(final int value) {
            this.experimentVersion = value;
            return this;
        }

        public Builder withTS(final long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Event build() {
            // Arguments are passed in constructor order; the builder has no databaseId, so every
            // built or deserialized event starts with databaseId 0.
            return new Event(this.experimentId, this.entityId, this.name, this.payload, this.eventType, experimentVersion, timestamp);
        }
    }
}
