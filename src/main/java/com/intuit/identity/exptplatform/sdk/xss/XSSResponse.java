/*
 * Holds the map of context values that XSSHttpClient.getProfile parses from the service reply and
 * returns to its caller. Jackson builds it through the nested builder: the empty prefix binds the
 * JSON key contextWithValues to the builder method of the same name, and a reply without that key
 * yields a null map. Equality and hashing use only that map.
 */
package com.intuit.identity.exptplatform.sdk.xss;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Map;
import java.util.Objects;

@JsonDeserialize(builder = XSSResponse.XSSResponseBuilder.class)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class XSSResponse {
    private Map<String, Object> contextWithValues;

    public XSSResponse(Map<String, Object> contextWithValues) {
        this.contextWithValues = contextWithValues;
    }

    public Map<String, Object> getContextWithValues() {
        return contextWithValues;
    }

    /**
     * The setter can replace the map after construction, so instances stay mutable despite the
     * builder.
     */
    public void setContextWithValues(Map<String, Object> contextWithValues) {
        this.contextWithValues = contextWithValues;
    }

    public static XSSResponseBuilder builder() {
        return new XSSResponseBuilder();
    }

    /**
     * The new builder shares the same map reference rather than a copy.
     */
    public XSSResponseBuilder toBuilder() {
        return new XSSResponseBuilder().contextWithValues(contextWithValues);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getContextWithValues());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XSSResponse)) {
            return false;
        }
        XSSResponse other = (XSSResponse) obj;
        return Objects.equals(getContextWithValues(), other.getContextWithValues());
    }

    @Override
    public String toString() {
        return contextWithValues.toString();
    }

    /**
     * Unknown keys in the reply are dropped rather than failing the parse, so extra fields from
     * the service do not break getProfile.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class XSSResponseBuilder {
        private Map<String, Object> contextWithValues;

        /**
         * Outside callers obtain builders through XSSResponse.builder() or toBuilder().
         */
        protected XSSResponseBuilder() {
            // Left empty for Jackson
        }

        public XSSResponseBuilder contextWithValues(Map<String, Object> contextWithValues) {
            this.contextWithValues = contextWithValues;
            return this;
        }

        /**
         * Wraps whatever map was set, or null if contextWithValues was never called.
         */
        public XSSResponse build() {
            return new XSSResponse(contextWithValues);
        }

        @Override
        public String toString() {
            return "XSSResponse.XSSResponseBuilder(contextWithValues=" + contextWithValues + ")";
        }
    }
}
