/*
 * Carries the request payload that XSSHttpClient serializes with Jackson. The fields map to the
 * JSON keys entityId, attributeSet and context, and null fields are omitted from the output.
 * Deserialization goes through the nested builder, which ignores unknown keys. equals and hashCode
 * compare all three fields by value.
 */
package com.intuit.identity.exptplatform.sdk.xss;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

@JsonDeserialize(builder = XSSRequest.XSSRequestBuilder.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class XSSRequest {
    /**
     * The Java names differ from the wire names, so these annotations fix the JSON shape; changing
     * a key here changes what the server receives.
     */
    @JsonProperty("entityId")
    private EntityID entityId;
    @JsonProperty("attributeSet")
    private Set<String> locators;
    @JsonProperty("context")
    private Map<String, Object> optionalData;

    public XSSRequest(EntityID entityId, Set<String> locators, Map<String, Object> optionalData) {
        this.entityId = entityId;
        this.locators = locators;
        this.optionalData = optionalData;
    }

    public static XSSRequestBuilder builder() {
        return new XSSRequestBuilder();
    }

    /**
     * Copies the references, not the set or map, so later changes to either collection show in
     * both objects.
     */
    public XSSRequestBuilder toBuilder() {
        return new XSSRequestBuilder().entityId(entityId).locators(locators).optionalData(optionalData);
    }

    /**
     * Hashes the same three fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(entityId, locators, optionalData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XSSRequest)) {
            return false;
        }
        XSSRequest other = (XSSRequest) obj;
        return Objects.equals(entityId, other.entityId) && Objects.equals(locators, other.locators)
                && Objects.equals(optionalData, other.optionalData);
    }

    /**
     * Prints only the context map, leaving the entity and locators out of log text.
     */
    @Override
    public String toString() {
        return optionalData.toString();
    }

    /**
     * An empty prefix makes Jackson call the builder methods by their plain names, matched through
     * the JsonSetter keys, and then build().
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class XSSRequestBuilder {
        @JsonProperty("entityId")
        private EntityID entityId;
        @JsonProperty("context")
        private Map<String, Object> optionalData;
        @JsonProperty("attributeSet")
        Set<String> locators;

        @JsonSetter("entityId")
        public XSSRequestBuilder entityId(EntityID entityId) {
            this.entityId = entityId;
            return this;
        }

        @JsonSetter("context")
        public XSSRequestBuilder optionalData(Map<String, Object> optionalData) {
            this.optionalData = optionalData;
            return this;
        }

        /**
         * Bound to the JSON key attributeSet, the same name the field is written under.
         */
        @JsonSetter("attributeSet")
        public XSSRequestBuilder locators(Set<String> locators){
            this.locators = locators;
            return this;
        }
        protected XSSRequestBuilder() {
            // Left empty for Jackson
        }

        /**
         * Passes the collected references straight to the constructor; fields never set stay null
         * and are omitted when serialized.
         */
        public XSSRequest build() {
            return new XSSRequest(entityId, locators, optionalData);
        }

        @Override
        public String toString() {
            // Shows the entity and context but not the locators.
            return "XSSRequest.XSSRequestBuilder(id=" + entityId + optionalData + ")";
        }
    }
}
