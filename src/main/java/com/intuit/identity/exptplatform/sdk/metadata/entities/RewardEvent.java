/*
 * Describes a single reward event: its name and value, an optional weight, and routing fields such
 * as topic, org, purpose and scope. It also records who created and last changed it, and when.
 * Instances come from the constructor, from builder() chains, or from Jackson, which sends each
 * JSON key to the same-named builder method, skips unknown keys and calls build(). toBuilder()
 * copies an instance back into a builder so an edited copy can be made. Null fields are left out
 * when the object is written as JSON.
 */
package com.intuit.identity.exptplatform.sdk.metadata.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Date;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = RewardEvent.RewardEventBuilder.class)
public class RewardEvent {

    /**
     * Primitive, so a JSON document without an id yields 0, not null.
     */
    private int id;
    private String eventName;
    private String eventValue;
    /**
     * Boxed, so an absent weight stays null rather than 0.0. Under the NON_NULL rule it is then
     * left out of written JSON, and callers that unbox it must expect null.
     */
    private Double weight;
    private String topic;
    private String org;
    private String purpose;
    private String scope;
    private String createdBy;
    private String lastUpdatedBy;
    /**
     * Each Date field holds the instance it was given, and its getter returns that same mutable
     * object, so changing it through a getter also changes this event.
     */
    private Date createdTime;
    private Date lastUpdatedTime;

    public RewardEvent(int id,
                       String eventName,
                       String eventValue,
                       Double weight,
                       String topic,
                       String org,
                       String purpose,
                       String scope,
                       String createdBy,
                       String lastUpdatedBy,
                       Date createdTime,
                       Date lastUpdatedTime) {
        this.id = id;
        this.eventName = eventName;
        this.eventValue = eventValue;
        this.weight = weight;
        this.topic = topic;
        this.org = org;
        this.purpose = purpose;
        this.scope = scope;
        this.createdBy = createdBy;
        this.lastUpdatedBy = lastUpdatedBy;
        this.createdTime = createdTime;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public int getId() {
        return id;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventValue() {
        return eventValue;
    }

    public Double getWeight() {
        return weight;
    }

    public String getTopic() {
        return topic;
    }

    public String getOrg() {
        return org;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getScope() {
        return scope;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public Date getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public static RewardEventBuilder builder() {
        return new RewardEventBuilder();
    }

    /**
     * Seeds a new builder with all twelve current values. For example,
     * toBuilder().weight(2.0).build() yields a second event that differs only in weight and leaves
     * this one untouched. The Date objects are shared between the two events, not copied.
     */
    public RewardEventBuilder toBuilder() {
        return new RewardEventBuilder()
            .id(id)
            .eventName(eventName)
            .eventValue(eventValue)
            .weight(weight)
            .topic(topic)
            .org(org)
            .purpose(purpose)
            .scope(scope)
            .createdBy(createdBy)
            .lastUpdatedBy(lastUpdatedBy)
            .createdTime(createdTime)
            .lastUpdatedTime(lastUpdatedTime);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class RewardEventBuilder {

        private int id;
        private String eventName;
        private String eventValue;
        private Double weight;
        private String topic;
        private String org;
        private String purpose;
        private String scope;
        private String createdBy;
        private String lastUpdatedBy;
        private Date createdTime;
        private Date lastUpdatedTime;

        /**
         * Protected, so code outside this package and its subclasses starts from builder() or
         * toBuilder() instead of new.
         */
        protected RewardEventBuilder() {
        }

        public RewardEventBuilder id(int id) {
            this.id = id;
            return this;
        }

        public RewardEventBuilder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public RewardEventBuilder eventValue(String eventValue) {
            this.eventValue = eventValue;
            return this;
        }

        public RewardEventBuilder weight(Double weight) {
            this.weight = weight;
            return this;
        }

        public RewardEventBuilder topic(String topic) {
            this.topic = topic;
            return this;
        }

        public RewardEventBuilder org(String org) {
            this.org = org;
            return this;
        }

        public RewardEventBuilder purpose(String purpose) {
            this.purpose = purpose;
            return this;
        }

        public RewardEventBuilder scope(String scope) {
            this.scope = scope;
            return this;
        }

        public RewardEventBuilder createdBy(String createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public RewardEventBuilder lastUpdatedBy(String lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        public RewardEventBuilder createdTime(Date createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public RewardEventBuilder lastUpdatedTime(Date lastUpdatedTime) {
            this.lastUpdatedTime = lastUpdatedTime;
            return this;
        }

        /**
         * Passes the collected values in constructor order. Any setter never called leaves its
         * default, so build() on an empty builder gives id 0 and every other field null.
         */
        public RewardEvent build() {
            return new RewardEvent(id, eventName, eventValue, weight, topic, org, purpose, scope, createdBy,
                lastUpdatedBy, createdTime, lastUpdatedTime);
        }
    }
}
