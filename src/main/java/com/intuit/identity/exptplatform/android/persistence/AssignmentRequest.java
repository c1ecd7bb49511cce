/*
 * Carries an assignment filter and a free-form context map as one JSON payload. Jackson writes it
 * through the getters and leaves out null fields. It reads the payload back through the builder,
 * which skips unknown keys. Equality and hashing compare both fields by value.
 */
package com.intuit.identity.exptplatform.android.persistence;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.android.filters.AssignmentFilter;

import java.util.Map;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * JSON Serializable class that holds assignment request data
 */
@Getter
@ToString
@Builder(toBuilder = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = AssignmentRequest.AssignmentRequestBuilder.class)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Setter
public class AssignmentRequest {
    /**
     * Filter part of the request; when it is null, NON_NULL drops it from the written JSON.
     */
    private AssignmentFilter assignmentFilter;
    /**
     * Map equality compares entries, so requests with the same filter and maps holding the same
     * entries are equal even when the map classes differ.
     */
    private Map<String, Object> context;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssignmentRequest that = (AssignmentRequest) o;
        return Objects.equals(getAssignmentFilter(), that.getAssignmentFilter())
                && Objects.equals(getContext(), that.getContext());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests always share a hash.
        return Objects.hash(getAssignmentFilter(), getContext());
    }

    /**
     * Builder pattern for AssignmentRequest
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class AssignmentRequestBuilder {
        /**
         * Declared explicitly in place of the generated constructor; builder() and toBuilder()
         * still reach it from inside the class.
         */
        protected AssignmentRequestBuilder() {
        }
    }
}
