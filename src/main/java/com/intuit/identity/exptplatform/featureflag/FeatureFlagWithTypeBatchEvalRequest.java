/*
 * Carries a batch feature-flag evaluation request: an entity ID, a context map, the flags to
 * evaluate, a remote-evaluation switch and a dedupe prefix. Jackson reads JSON into it through the
 * nested builder and writes it out through the getters. Code can also create it with builder(),
 * copy it with toBuilder(), or change it later with the setters, because the fields are mutable
 * and visible to the package. Equality and hashing both cover the same five stored fields.
 */
package com.intuit.identity.exptplatform.featureflag;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Jackson writes properties in this order, but reads JSON through the builder named below rather
 * than through the constructor or the setters.
 */
@JsonPropertyOrder({"entityID", "context", "flagsToBeEvaluated", "enableRemoteEvaluations", "isAllFlagsRequest", "dedupePrefix"})
@JsonDeserialize(builder = FeatureFlagWithTypeBatchEvalRequest.FeatureFlagWithTypeBatchEvalRequestBuilder.class)
public class FeatureFlagWithTypeBatchEvalRequest {

    EntityID entityID;

    Map<String, Object> context;

    Collection<FeatureFlagVariation> flagsToBeEvaluated;

    boolean enableRemoteEvaluations;

    String dedupePrefix;

    // isAllFlagsRequest is accepted but not stored.
    public FeatureFlagWithTypeBatchEvalRequest(EntityID entityID, Map<String, Object> context, Collection<FeatureFlagVariation> flagsToBeEvaluated, boolean enableRemoteEvaluations, boolean isAllFlagsRequest, String dedupePrefix) {
        this.entityID = entityID;
        this.context = context;
        this.flagsToBeEvaluated = flagsToBeEvaluated;
        this.enableRemoteEvaluations = enableRemoteEvaluations;
        this.dedupePrefix = dedupePrefix;
    }

    public EntityID getEntityID() {
        return entityID;
    }

    public void setEntityID(EntityID entityID) {
        this.entityID = entityID;
    }

    public Map<String, Object> getContext() {
        return context;
    }

    public void setContext(Map<String, Object> context) {
        this.context = context;
    }

    public Collection<FeatureFlagVariation> getFlagsToBeEvaluated() {
        return flagsToBeEvaluated;
    }

    // Accepts only a List, while the constructor and the builder take any Collection.
    public void setFlagsToBeEvaluated(List<FeatureFlagVariation> flagsToBeEvaluated) {
        this.flagsToBeEvaluated = flagsToBeEvaluated;
    }

    public boolean isEnableRemoteEvaluations() {
        return enableRemoteEvaluations;
    }

    public void setEnableRemoteEvaluations(boolean enableRemoteEvaluations) {
        this.enableRemoteEvaluations = enableRemoteEvaluations;
    }

    public String getDedupePrefix() {
        return dedupePrefix;
    }

    public void setDedupePrefix(String dedupePrefix) {
        this.dedupePrefix = dedupePrefix;
    }

    // Every builder field starts at null or false.
    public static FeatureFlagWithTypeBatchEvalRequestBuilder builder() {
        return new FeatureFlagWithTypeBatchEvalRequestBuilder();
    }

    // isAllFlagsRequest is not carried over, so the returned builder holds false for it until it
    // is set again.
    public FeatureFlagWithTypeBatchEvalRequestBuilder toBuilder() {
        return new FeatureFlagWithTypeBatchEvalRequestBuilder().entityId(entityID)
                .context(context)
                .flagsToBeEvaluated(flagsToBeEvaluated)
                .enableRemoteEvaluations(enableRemoteEvaluations)
                .dedupePrefix(dedupePrefix);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares classes with getClass, an instance of a subclass never equals an
        // instance of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FeatureFlagWithTypeBatchEvalRequest request = (FeatureFlagWithTypeBatchEvalRequest) o;
        return Objects.equals(entityID, request.entityID)
                && Objects.equals(context, request.context)
                && Objects.equals(flagsToBeEvaluated, request.flagsToBeEvaluated)
                && Objects.equals(dedupePrefix, request.dedupePrefix)
                && enableRemoteEvaluations == request.enableRemoteEvaluations;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal requests get equal hashes.
        // Changing a field through a setter changes the hash, so a request should not be changed
        // while it is a key in a hash-based collection.
        return Objects.hash(entityID, context, flagsToBeEvaluated, enableRemoteEvaluations, dedupePrefix);
    }

    @Override
    public String toString() {
        // The context map is not printed, so two requests that differ only in context produce the
        // same text.
        return "FeatureFlagBatchEvaluationRequest{entityID=" + entityID +
                ", flagsToBeEvaluated=" + flagsToBeEvaluated +
                ", enableRemoteEvaluations=" + enableRemoteEvaluations +
                ", dedupePrefix=" + dedupePrefix + "}";
    }

    // Unknown JSON fields are skipped instead of causing an error. The empty prefix lets Jackson
    // match each JSON field to the builder method of the same name and then call build().
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class FeatureFlagWithTypeBatchEvalRequestBuilder {
        private EntityID entityID;
        private Map<String, Object> context;
        private Collection<FeatureFlagVariation> flagsToBeEvaluated;
        private boolean enableRemoteEvaluations;

        /**
         * Kept only until build(), which passes it to a constructor that drops it.
         */
        private boolean isAllFlagsRequest;
        private String dedupePrefix;

        /**
         * Because the constructor is protected, outside code gets builders from builder(),
         * toBuilder(), Jackson, or a subclass.
         */
        protected FeatureFlagWithTypeBatchEvalRequestBuilder() {
        }

        /**
         * Reads the entity from either the "entityID" or the "entityId" key. Without these
         * annotations, the method name alone would match only "entityId".
         */
        @JsonProperty("entityID")
        @JsonAlias("entityId")
        public FeatureFlagWithTypeBatchEvalRequestBuilder entityId(EntityID entityID) {
            this.entityID = entityID;
            return this;
        }

        public FeatureFlagWithTypeBatchEvalRequestBuilder context(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        public FeatureFlagWithTypeBatchEvalRequestBuilder flagsToBeEvaluated(Collection<FeatureFlagVariation> flagsToBeEvaluated) {
            this.flagsToBeEvaluated = flagsToBeEvaluated;
            return this;
        }

        public FeatureFlagWithTypeBatchEvalRequestBuilder enableRemoteEvaluations(boolean enableRemoteEvaluations) {
            this.enableRemoteEvaluations = enableRemoteEvaluations;
            return this;
        }

        public FeatureFlagWithTypeBatchEvalRequestBuilder isAllFlagsRequest(boolean isAllFlagsRequest) {
            this.isAllFlagsRequest = isAllFlagsRequest;
            return this;
        }

        public FeatureFlagWithTypeBatchEvalRequestBuilder dedupePrefix(String dedupePrefix) {
            this.dedupePrefix = dedupePrefix;
            return this;
        }

        public FeatureFlagWithTypeBatchEvalRequest build() {
            return new FeatureFlagWithTypeBatchEvalRequest(entityID, context, flagsToBeEvaluated,
                    enableRemoteEvaluations, isAllFlagsRequest, dedupePrefix);
        }

        @Override
        public String toString() {
            // This text includes isAllFlagsRequest but leaves out the context map.
            return "FeatureFlagBatchEvaluationRequest.FeatureFlagBatchEvaluationRequestBuilder(entityId=" + entityID +
                    ", flagsToBeEvaluated=" + flagsToBeEvaluated +
                    ", enableRemoteEvaluations=" + enableRemoteEvaluations +
                    ", isAllFlagsRequest=" + isAllFlagsRequest +
                    ", dedupePrefix=" + dedupePrefix + ")";
        }
    }

}
